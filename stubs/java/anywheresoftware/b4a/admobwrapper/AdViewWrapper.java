// Stand-in for B4A's AdMob wrapper: the ad service can't be had here, so every ad is a plain placeholder.
package anywheresoftware.b4a.admobwrapper;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** The banner: a solid bar with the word "Ad". */
public class AdViewWrapper extends ViewWrapper<View> {
    /** Only a test's own call sets it: then LoadAd raises <event>_failedtoreceivead. */
    public static boolean failToReceiveAd;
    private final FullScreenAd events = new FullScreenAd();

    /**
     * adUnitId goes unused here, whereas the AdMob wrapper requests its ads for that unit; the
     * interstitial and rewarded loads below ignore it too.
     */
    public void Initialize(BA ba, String eventName, String adUnitId) {
        events.Initialize(ba, eventName);
        TextView placeholder = new TextView(ba.context);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(0xFF3949AB);
        setObject(placeholder);
    }

    public void LoadAd() {
        events.load();
    }

    /** An ad that shows as a placeholder dialog; its events are raised later, on the main thread. */
    static class FullScreenAd {
        BA ba;
        String eventName;
        boolean ready;

        void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
            ready = false;
        }

        void load() {
            BA.handler.post(() -> {
                if (failToReceiveAd) {
                    ba.raiseEvent(null, eventName + "_failedtoreceivead", "No fill");
                } else {
                    ready = true;
                    ba.raiseEvent(null, eventName + "_receivead");
                }
            });
        }

        public boolean getReady() {
            return ready;
        }

        public void Show() {
            new AlertDialog.Builder(ba.activityContext()).setMessage("Ad").setPositiveButton("Close", null)
                    .setOnDismissListener(d -> closed()).show();
        }

        void closed() {
            ready = false;
            ba.raiseEvent(null, eventName + "_adclosed");
        }
    }

    public static class InterstitialAdWrapper extends FullScreenAd {
        public void Initialize(BA ba, String eventName, String adUnitId) {
            Initialize(ba, eventName);
        }

        public void LoadAd() {
            load();
        }
    }

    /** Closing the video earns its reward: <event>_rewarded, then <event>_adclosed. */
    public static class RewardedVideoAdWrapper extends FullScreenAd {
        public void Initialize(BA ba, String eventName) {
            super.Initialize(ba, eventName);
        }

        public void LoadAd(String adUnitId) {
            load();
        }

        @Override
        void closed() {
            ba.raiseEvent(null, eventName + "_rewarded", "rocket");
            super.closed();
        }
    }
}

/*
 * Robolectric shadow of Toast. Its makeText builds the toast as ShadowToast does, then sets a
 * TextView showing the same text as the toast's view. Host.assertToast reads that view for the
 * text, its colour span and its background.
 */
package com.obneza.com;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** On a device, a toast made for an app whose targetSdk is below 30 has a text view: so it has here. */
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        TextView view = new TextView(context);
        view.setText(text);
        toast.setView(view);
        return toast;
    }
}

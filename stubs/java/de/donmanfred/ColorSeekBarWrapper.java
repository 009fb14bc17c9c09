// Stand-in for the ColorSeekBar library's wrapper: a 0-100 bar over a list of colours, raising <event>_colorchanged.
package de.donmanfred;

import android.graphics.drawable.GradientDrawable;
import android.widget.SeekBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class ColorSeekBarWrapper extends ViewWrapper<SeekBar> {
    private int[] colors = {0};

    @Override
    public void innerInitialize(BA ba, String eventName) {
        getObject().setMax(100);
        getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar bar, int position, boolean fromUser) {
                ba.raiseEvent(ColorSeekBarWrapper.this, eventName + "_colorchanged", position,
                        colors[position * (colors.length - 1) / 100], fromUser ? 1 : 0);
            }

            public void onStartTrackingTouch(SeekBar bar) {
            }

            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /** The bar's colours, from left to right. */
    public void setColors(List colors) {
        this.colors = colors.getObject().stream().mapToInt(c -> (Integer) c).toArray();
        getObject().setProgressDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, this.colors));
    }
}

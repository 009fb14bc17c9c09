// Stand-in for the B4A runtime's ViewWrapper: a view with its place in an absolute layout, and its click event.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    public void innerInitialize(BA ba, String eventName) {
        // Only _click is wired here; B4A's ViewWrapper also raises events such as _longclick.
        if (ba.subExists(eventName + "_click"))
            getObject().setOnClickListener(v -> ba.raiseEventFromUI(this, eventName + "_click"));
    }

    private AbsoluteLayout.LayoutParams place() {
        return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
    }

    public int getWidth() {
        return place().width;
    }

    public int getHeight() {
        return place().height;
    }

    public void setLeft(int left) {
        place().x = left;
        getObject().requestLayout();
    }

    public void setTop(int top) {
        place().y = top;
        getObject().requestLayout();
    }

    public void setWidth(int width) {
        place().width = width;
        getObject().requestLayout();
    }

    public void setBackground(Drawable background) {
        getObject().setBackground(background);
    }
}

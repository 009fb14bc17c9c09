// Stand-in for the B4A runtime's LayoutBuilder: loads res/layout/<name>.xml, binds its views and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
    /** Layouts are not auto-scaled here: the rate goes unused. */
    public static void setScaleRate(double rate) {
    }

    /** Each view with an id is bound to the activity's field _<id>, where there is one, and gets its events. */
    @SuppressWarnings("unchecked")
    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        name = name.toLowerCase(BA.cul);
        Resources res = ba.context.getResources();
        int first = parent.getChildCount();
        LayoutInflater.from(ba.context).inflate(res.getIdentifier(name, "layout", BA.packageName), parent, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        // Only parent's direct children from this layout are wrapped and bound, whereas B4A's
        // LayoutBuilder also binds views nested inside panels.
        for (int i = first; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            String id = res.getResourceEntryName(view.getId());
            ViewWrapper<View> wrapper;
            try {
                wrapper = (ViewWrapper<View>) ba.activity.getClass().getField("_" + id).get(ba.activity);
            } catch (NoSuchFieldException e) {
                wrapper = new ViewWrapper<>();
            }
            wrapper.setObject(view);
            wrapper.innerInitialize(ba, id);
            views.put(id, new ViewWrapperAndAnchor(wrapper));
        }
        Class.forName(BA.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, parent.getWidth(), parent.getHeight(), Common.Density);
    }

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }
}

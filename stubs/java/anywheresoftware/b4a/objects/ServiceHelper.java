// Stand-in for the B4A runtime's ServiceHelper: the starter has no service of its own here.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** True: the starter is ready, and the activity goes on with its layout itself. */
        public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean dontWait) {
            return true;
        }
    }
}

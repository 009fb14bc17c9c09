// Stand-in for the B4A runtime's Msgbox: the message box that is open.
package anywheresoftware.b4a;

import android.app.Dialog;

import anywheresoftware.b4a.keywords.Common;

public class Msgbox {
    public static boolean isDismissing;
    public static Dialog dialog;

    public static void dismiss(boolean includeProgressDialog) {
        if (dialog != null)
            dialog.dismiss();
        dialog = null;
        if (includeProgressDialog)
            Common.ProgressDialogHide();
    }
}

package progress;

import android.app.Dialog;

/** The one progress dialog the screens share: set where it is shown, dismissed where a call ends. */
public final class ProgressDialogHolder {
    public static Dialog dialog;
    // Read by a few callers under these names; nothing sets them, the shown dialog is in dialog.
    public static Dialog progress;
    public static Dialog progressDialog;

    private ProgressDialogHolder() {
    }
}

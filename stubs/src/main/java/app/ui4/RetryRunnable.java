// Stand-in for a Zoho SalesIQ chat internal (app.ui4.RetryRunnable; Mobilisten, not served): the task
// that holds a shown dialog and the screen it belongs to, whose dialog DismissOnAnimationEnd's kind 0
// dismisses while that screen is alive.
package app.ui4;

import android.app.Dialog;
import android.content.Context;

public final class RetryRunnable {
    public final Context context;
    public final Dialog dialog;

    public RetryRunnable(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }
}

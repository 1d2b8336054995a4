// Stand-in for the first-commit src/main/java/app/broadcast/AppStartupTask.java while that file stays
// out of the build (its other kinds are merged MoEngage and Zoho SalesIQ startup internals). It
// carries only the kind the built code starts (3, after a seat block: the booking review), as that
// file has it. Delete this file when that one comes into the build.
package app.broadcast;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.zentenia.marcus.theatres.bookingreview.BookingReview;

import progress.ProgressDialogHolder;

public final class AppStartupTask implements Runnable {
    public final int kind;
    public final Context appContext;

    @Override
    public final void run() {
        Context context = this.appContext;
        if (kind == 3) {
            try {
                Dialog dialog = ProgressDialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    ProgressDialogHolder.dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            context.startActivity(new Intent(context, BookingReview.class));
        }
    }

    public AppStartupTask(Context context, int i) {
        this.kind = i;
        this.appContext = context;
    }
}

/*
 * Runs one of three actions on ShowtimeActivity, chosen by kind. Kind 0 opens BookingReview,
 * dismisses the shared progress dialog if it is showing and finishes the activity. Kind 1 makes
 * the previous-date arrow clickable again, and any other kind does the same for the next-date
 * arrow.
 */
package app.showtime.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Intent;

import com.zentenia.marcus.theatres.bookingreview.BookingReview;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;

import progress.ProgressDialogHolder;

public final class ShowtimeUiRunnable implements Runnable {

    public final ShowtimeActivity activity;
    public final int kind;

    public ShowtimeUiRunnable(ShowtimeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        ShowtimeActivity activity = this.activity;
        switch (kind) {
            // default is written first, but Java matches cases by value, so only kinds other than
            // 0 and 1 reach it. Its break keeps it from falling into case 1.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().ivNextDate.setClickable(true);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().ivPreviousDate.setClickable(true);
                break;
            case 0:
                int i3 = ShowtimeActivity.initFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, BookingReview.class));
                try {
                    // ProgressDialogHolder.dialog is static and shared. An error while dismissing
                    // it is printed, and finish() still runs.
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // No break is needed, because case 0 is the last branch.
                activity.finish();
        }
    }
}

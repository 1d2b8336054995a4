/*
 * Runs a posted action on a Dialog, with index choosing the action. Index 0 dismisses the dialog.
 * Any other index stretches the dialog's window to fill the screen and then shows it.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

public final class DialogRunnable implements Runnable {
    public final int index;
    public final Dialog dialog;
    /**
     * The Dialog must already have a window, because every branch except index 0 calls getWindow()
     * and uses the result directly.
     */
    public DialogRunnable(Dialog dialog, int i) {
        this.index = i;
        this.dialog = dialog;
    }
    @Override
    public final void run() {
        int i = this.index;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                int defaultInt = GuestScreenNew.DEFAULT_INT;
                dialog.dismiss();
                return;
            case 1:
                int defaultInt2 = ShowtimeActivity.DEFAULT_INT;
                final Window dialogWindow = dialog.getWindow();
                // Full width and height. The layout is set before show() so
                // the dialog opens at full size.
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.show();
                return;
            default:
                // Identical to case 1, and reached by any index other than 0 and 1.
                int defaultInt3 = TheatreShowTimeNewActivity.DEFAULT_INT;
                final Window dialogWindow2 = dialog.getWindow();
                dialogWindow2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.show();
                return;
        }
    }
}

package app.booking.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a dialog (its close or "no" control); the callers number each use.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public CancelClickListener(Dialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}

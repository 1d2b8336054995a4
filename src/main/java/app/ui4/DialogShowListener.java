package app.ui4;

import android.content.DialogInterface;

/**
 * Stores the RetryRunnable it was created for. The owner is not read here.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final RetryRunnable owner;

    public DialogShowListener(RetryRunnable owner) {
        this.owner = owner;
    }

    // Nothing is set up when the dialog is shown.
    @Override
    public final void onShow(DialogInterface dialog) {
    }
}

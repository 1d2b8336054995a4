/*
 * Handles taps for the fingerprint dialog, where the action code set at construction picks the
 * behaviour: 0 dismisses the dialog, and any other code either submits the password or shows the
 * backup password, depending on the dialog's state.
 */
package app.login;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final FingerprintDialog dialog;


    public DialogClickListener(FingerprintDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:

                dialog.dismiss();

                break;
            default:

                FingerprintDialog fingerprintDialog = dialog;
                if (fingerprintDialog.state == 1) {
                    fingerprintDialog.submitPassword();
                } else {
                    fingerprintDialog.showBackupPassword();
                }

                break;

        }
    }
}

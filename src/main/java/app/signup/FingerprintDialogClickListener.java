/*
 * Handles the two dialog buttons. Id 0 sets the global skipFingerprint flag and closes the dialog.
 * Any other id acts as the second button, whose action depends on the fragment's current stage.
 */
package app.signup;

import android.view.View;

import app.ui4.AppConstants;

public final class FingerprintDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final FingerprintDialogFragment fragment;

    public FingerprintDialogClickListener(FingerprintDialogFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int stage;
        int i = this.actionId;
        FingerprintDialogFragment fragment = this.fragment;
        switch (i) {
            case 0:
                AppConstants.skipFingerprint = true;
                fragment.dismiss();
                return;
            default:
                stage = fragment.stage;
                // In stage 1 this button reads "use password" and switches modes. In stages 2 and
                // 3 it reads OK and submits the typed text.
                if (stage == 1) {
                    fragment.switchToPasswordMode();
                    return;
                } else {
                    fragment.submitPassword();
                    return;
                }
        }
    }
}

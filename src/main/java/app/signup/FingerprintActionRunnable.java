/*
 * Runs one of three delayed steps for the fingerprint dialog against a FingerprintAuthHandler,
 * picked by the actionId given at construction. The handler posts these on its icon or status view
 * with a delay, so the current status stays on screen before the next step runs.
 */
package app.signup;

import android.widget.TextView;

import com.zentenia.marcus.theatres.R;

import kotlin.jvm.internal.Intrinsics;

public final class FingerprintActionRunnable implements Runnable {
    public final int actionId;
    public final FingerprintAuthHandler handler;

    public FingerprintActionRunnable(FingerprintAuthHandler handler, int actionId) {
        this.actionId = actionId;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionId;
        FingerprintAuthHandler fingerprintAuthHandler = this.handler;
        // Id 0 switches the dialog to password entry after a hard error. Id 1 passes the crypto
        // object to the signup activity and closes the dialog. Any other id, such as the 2 used by
        // the handler's reset runnable, restores the idle hint text, colour and icon.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fingerprintAuthHandler, "this$0");
                ((FingerprintDialogFragment) fingerprintAuthHandler.callback).switchToPasswordMode();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fingerprintAuthHandler, "this$0");
                // The callback is cast to the concrete fragment, so this only works while the
                // handler's callback is a FingerprintDialogFragment.
                FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment) fingerprintAuthHandler.callback;
                fingerprintDialogFragment.getClass();
                try {
                    fingerprintDialogFragment.signupActivity.onAuthenticated(fingerprintDialogFragment.cryptoObject);
                    fingerprintDialogFragment.dismiss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(fingerprintAuthHandler, "this$0");
                TextView statusView = fingerprintAuthHandler.statusView;
                statusView.setTextColor(statusView.getResources().getColor(R.color.hint_color, null));
                statusView.setText(statusView.getResources().getString(R.string.fingerprint_hint));
                fingerprintAuthHandler.iconView.setImageResource(R.drawable.ic_fp_40px);
                return;
        }
    }
}

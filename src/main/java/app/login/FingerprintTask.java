package app.login;

import android.hardware.fingerprint.FingerprintManager;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;

public final class FingerprintTask implements Runnable {
    public final int mode;
    public final FingerprintAuthCallback owner;
    public FingerprintTask(FingerprintAuthCallback owner, int mode) {

        this.mode = mode;
        this.owner = owner;

    }

    @Override
    public final void run() {
        switch (mode) {
            // Dismisses only when a crypto object is present. If encryptData throws, the error is
            // printed and the dialog falls back to the password.
            case 0:
                // Hands the crypto object to the login screen and closes the dialog
                FingerprintDialog fingerprintDialog = (FingerprintDialog) owner.callback;
                try {
                    FingerprintManager.CryptoObject cryptoObject = fingerprintDialog.cryptoObject;
                    if (cryptoObject != null) {
                        fingerprintDialog.loginScreen.encryptData(cryptoObject);
                        fingerprintDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    fingerprintDialog.showBackupPassword();
                }

                return;

            case 1:
                // Falls back to the password
                FingerprintDialog fingerprintDialog2 = (FingerprintDialog) owner.callback;
                fingerprintDialog2.showBackupPassword();
                return;

            // Any mode other than 0 or 1 resets the status text colour, the hint and the icon.
            default:
                // Restores the hint text and icon
                TextView textView = owner.errorText;
                textView.setTextColor(textView.getResources().getColor(R.color.hint_color, null));
                textView.setText(textView.getResources().getString(R.string.fingerprint_hint));
                owner.icon.setImageResource(R.drawable.ic_fp_40px);
        }
    }
}

package app.signup;

import android.hardware.fingerprint.FingerprintManager;

/**
 * Told when the sign-up fingerprint dialog has authenticated: the sign-up screen (SignupNew),
 * and the dialog itself, which hands it on to the screen.
 */
public interface FingerprintDialogCallback {
    void onAuthenticated(FingerprintManager.CryptoObject cryptoObject);
}

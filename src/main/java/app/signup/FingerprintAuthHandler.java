/*
 * Receives the platform's fingerprint scan callbacks and turns them into icon and text changes on
 * the views it was given. Error and help messages show in the warning colour, and one shared
 * runnable brings the hint back 1.6 seconds later. A hard error also drops to password mode unless
 * the fragment cancelled the scan itself. On success it records in preferences that fingerprint is
 * enabled, copies the saved email and last name into SecurePrefs, and calls the activity's next
 * step. The fragment sets and clears the cancellation signal and the selfCancelled flag.
 */
package app.signup;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.signup.SignupNew;

import dialogs.DialogBuilder;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;

import kotlin.jvm.internal.Intrinsics;

public final class FingerprintAuthHandler extends FingerprintManager.AuthenticationCallback {

    public final Context context;
    /**
     * Assigned only in onAuthenticationSucceeded by casting the context, so it is null until the
     * first success.
     */
    public FingerprintDialogCallback signupMethod;

    public final FingerprintManager fingerprintManager;
    public final FingerprintDialogCallback callback;
    public final ImageView iconView;
    public final TextView statusView;
    /**
     * Set by the fragment when it starts a scan and cleared when the fragment cancels it. A null
     * value means no scan is running.
     */
    public CancellationSignal cancellationSignal;
    /**
     * True when the fragment cancelled the scan itself. The error callback that the cancel raises
     * is then ignored.
     */
    public boolean selfCancelled;

    public FingerprintAuthHandler(
            SignupNew activity,
            FingerprintManager fingerprintManager,
            ImageView icon,
            TextView errorTextView,
            FingerprintDialogCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        Intrinsics.checkNotNullParameter(fingerprintManager, "mFingerprintManager");
        Intrinsics.checkNotNullParameter(icon, "mIcon");
        Intrinsics.checkNotNullParameter(errorTextView, "mErrorTextView");
        Intrinsics.checkNotNullParameter(callback, "mCallback");
        this.fingerprintManager = fingerprintManager;
        this.iconView = icon;
        this.statusView = errorTextView;
        this.callback = callback;
        this.context = activity;
    }

    /**
     * One shared instance, so removeCallbacks can find a pending reset by identity before a new
     * one is posted or success replaces it.
     */
    public final FingerprintActionRunnable resetHintRunnable = new FingerprintActionRunnable(this, 2);

    public final void showError(CharSequence error) {
        this.iconView.setImageResource(R.drawable.ic_fingerprint_error);
        TextView statusView = this.statusView;
        statusView.setText(error);
        statusView.setTextColor(statusView.getResources().getColor(R.color.warning_color, null));
        // Removing the old reset first keeps only one pending. Repeated errors restart the 1600 ms
        // countdown rather than stacking resets.
        statusView.removeCallbacks(this.resetHintRunnable);
        statusView.postDelayed(this.resetHintRunnable, 1600L);
    }

    @Override
    public final void onAuthenticationError(int errMsgId, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        // Cancelling through the signal also raises this callback. The flag keeps that from
        // showing an error and forcing password mode.
        if (!this.selfCancelled) {
            showError(errString);
            // After the error is shown, the dialog drops to password mode once the same 1600 ms
            // have passed.
            this.iconView.postDelayed(new FingerprintActionRunnable(this, 0), 1600L);
        }
    }

    @Override
    public final void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        Intrinsics.checkNotNullParameter(helpString, "helpString");
        showError(helpString);
    }

    @Override
    public final void onAuthenticationFailed() {
        // The platform calls this for each finger it does not recognise while the scan keeps
        // running, so this dialog can appear more than once in one scan.
        DialogBuilder.build(context, "Unable to access touch ID. Please login manually", null, DialogActionLambda.DIALOG_ACTION_20).show();
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Context context = this.context;
        SecurePrefs securePrefs = new SecurePrefs(context);

        // The context given at construction must also implement FingerprintDialogCallback, or this
        // cast throws.
        this.signupMethod = (FingerprintDialogCallback) context;

        // Drops any pending reset so the hint from an earlier error does not overwrite the success
        // state.
        this.statusView.removeCallbacks(this.resetHintRunnable);
        this.iconView.setImageResource(R.drawable.ic_fingerprint_success);
        TextView statusView = this.statusView;
        statusView.setTextColor(statusView.getResources().getColor(R.color.success_color, null));
        statusView.setText(statusView.getResources().getString(R.string.fingerprint_success));
        // The 1300 ms delay keeps the success state visible before runnable 1 notifies the
        // activity and dismisses the dialog.
        this.iconView.postDelayed(new FingerprintActionRunnable(this, 1), 1300L);
        String prefsName = AppConstants.PREFS_NAME;
        // The enabled flag goes to plain preferences, while the email and last name below go to
        // SecurePrefs.
        PrefsHelper.putBoolean(context, "isFingerPrintEnabled", true);

        securePrefs.setBiometricEmail(securePrefs.readString(SecurePrefs.EMAIL_KEY).toString());
        securePrefs.setLastName(PrefsHelper.getString(context, "lastname"));
        // signupMethod was assigned just above, so this check only guards the field.
        // proceedAfterFingerprint runs right away, before the delayed dismiss.
        FingerprintDialogCallback signupMethod = this.signupMethod;
        if (signupMethod == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signupMethod");
            throw null;
        }
        ((SignupNew) signupMethod).proceedAfterFingerprint();
    }
}

/*
 * Shows a signup dialog where the user confirms with a fingerprint or falls back to a password.
 * The int stage drives the layout: 1 shows the fingerprint area, 2 and 3 show the password area,
 * and 2 also offers a checkbox to keep using fingerprint. onCreateView builds the views and a
 * FingerprintAuthHandler, and onResume starts a scan with cryptoObject only in stage 1. onPause or
 * a switch to password mode cancels that scan after marking it self-cancelled. Success reaches
 * SignupNew through the handler's delayed runnables, and the instance is retained across
 * configuration changes.
 */
package app.signup;

import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.signup.SignupNew;


import kotlin.jvm.internal.Intrinsics;

public final class FingerprintDialogFragment extends DialogFragment implements TextView.OnEditorActionListener, FingerprintDialogCallback {
    /**
     * Must be set before onResume runs in stage 1. The scan starts with it, and a null value fails
     * the null check there.
     */
    public FingerprintManager.CryptoObject cryptoObject;
    public FingerprintAuthHandler authHandler;
    public Button cancelButton;
    public Button confirmButton;
    public View fingerprintContainer;
    public View backupContainer;
    public EditText passwordField;
    public CheckBox useFingerprintCheckBox;
    public TextView passwordDescription;
    public TextView newFingerprintEnrolledDescription;
    /**
     * Set in onAttach by casting the host activity, so this dialog can only be attached to a
     * SignupNew.
     */
    public SignupNew signupActivity;
    public InputMethodManager inputMethodManager;
    public SharedPreferences preferences;

    public FingerprintDialogFragment() {
    }

    /**
     * Name passed to the activity's enableFingerprint when the user ticks the checkbox in stage 2.
     */
    public final String keyName = "default_key";
    /**
     * Starts at 1, so the first layout shows the fingerprint area.
     */
    public int stage = 1;

    public final void updateViewsForStage() {
        // Maps stage 1 to 0 for the fingerprint layout, and stages 2 and 3 to 1 and 2 for the
        // password layout. Any other stage leaves the views unchanged.
        int mapStage = this.stage - 1;
        if (mapStage != 0) {
            if (mapStage == 1 || mapStage == 2) {
                this.cancelButton.setText(R.string.cancel);
                this.confirmButton.setText(R.string.ok);
                this.fingerprintContainer.setVisibility(View.GONE);
                this.backupContainer.setVisibility(View.VISIBLE);
                // Only stage 2 swaps the password description for the enrolment text and shows the
                // checkbox. Stage 3 leaves those views as they already are.
                if (this.stage == 2) {
                    this.passwordDescription.setVisibility(View.GONE);
                    this.newFingerprintEnrolledDescription.setVisibility(View.VISIBLE);
                    this.useFingerprintCheckBox.setVisibility(View.VISIBLE);
                }
            }
        } else {
            this.cancelButton.setText(R.string.cancel);
            this.confirmButton.setText(R.string.use_password);
            this.fingerprintContainer.setVisibility(View.VISIBLE);
            this.backupContainer.setVisibility(View.GONE);
        }
    }

    public final void submitPassword() {
        // An empty field does nothing and the dialog stays open. The text itself is not checked
        // here, only that it is non-empty.
        if (this.passwordField.getText().toString().length() > 0) {
            // Only in stage 2 is the checkbox choice saved under the use-fingerprint key. If it is
            // ticked, the activity is asked to enable fingerprint and the stage goes back to 1.
            if (this.stage == 2) {
                SharedPreferences.Editor edit = this.preferences.edit();
                edit.putBoolean(getString(R.string.use_fingerprint_to_authenticate_key), this.useFingerprintCheckBox.isChecked());
                edit.apply();
                if (this.useFingerprintCheckBox.isChecked()) {
                    this.signupActivity.enableFingerprint(this.keyName, true);
                    this.stage = 1;
                }
            }
            // Clears the field before closing, so the retained instance does not keep the typed
            // text.
            this.passwordField.setText("");
            dismiss();
        }
    }

    public final void switchToPasswordMode() {
        // Stage 3 is the plain password layout without the enrolment checkbox.
        this.stage = 3;
        updateViewsForStage();
        this.passwordField.requestFocus();
        // The keyboard request runs 500 ms later through showKeyboardRunnable, not straight after
        // requestFocus.
        this.passwordField.postDelayed(this.showKeyboardRunnable, 500L);
        FingerprintAuthHandler authHandler = this.authHandler;
        CancellationSignal cancellationSignal = authHandler.cancellationSignal;
        if (cancellationSignal != null) {
            // The flag is set before cancel, so the handler ignores the error callback that
            // cancelling raises. Clearing the signal makes a later switch or onPause skip this
            // block.
            authHandler.selfCancelled = true;
            cancellationSignal.cancel();
            authHandler.cancellationSignal = null;
        }
    }

    public final TaskRunnable showKeyboardRunnable = new TaskRunnable(this, 0);

    @Override // android.app.DialogFragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.signupActivity = (SignupNew) getActivity();
        // The input method manager serves showKeyboardRunnable, and the default preferences serve
        // submitPassword.
        this.inputMethodManager = context.getSystemService(InputMethodManager.class);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override // android.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps stage and cryptoObject across configuration changes. The
        // views and handler are rebuilt in onCreateView.
        setRetainInstance(true);
        setStyle(0, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override // android.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        getDialog().setTitle("Touch Id for Example Cinemas");
        View inflate = layoutInflater.inflate(R.layout.fingerprint_dialog_container, viewGroup, false);
        Button button = (Button) inflate.findViewById(R.id.cancel_button);
        this.cancelButton = button;
        button.setOnClickListener(new FingerprintDialogClickListener(this, 0));
        Button button2 = (Button) inflate.findViewById(R.id.second_dialog_button);
        this.confirmButton = button2;
        button2.setOnClickListener(new FingerprintDialogClickListener(this, 1));
        this.fingerprintContainer = inflate.findViewById(R.id.fingerprint_container);
        this.backupContainer = inflate.findViewById(R.id.backup_container);
        EditText editText = (EditText) inflate.findViewById(R.id.password);
        this.passwordField = editText;
        editText.setOnEditorActionListener(this);
        this.passwordDescription = (TextView) inflate.findViewById(R.id.password_description);
        this.useFingerprintCheckBox = (CheckBox) inflate.findViewById(R.id.use_fingerprint_in_future_check);
        this.newFingerprintEnrolledDescription = (TextView) inflate.findViewById(R.id.new_fingerprint_enrolled_description);
        // The handler gets this fragment as its callback, and FingerprintActionRunnable casts that
        // callback back to FingerprintDialogFragment.
        this.authHandler = new FingerprintAuthHandler(this.signupActivity, this.signupActivity.getSystemService(FingerprintManager.class), (ImageView) inflate.findViewById(R.id.fingerprint_icon), (TextView) inflate.findViewById(R.id.fingerprint_status), this);
        updateViewsForStage();
        FingerprintManager fingerprintManager = this.authHandler.fingerprintManager;
        // authHandler must already be assigned here, because switchToPasswordMode reads its
        // signal. With no hardware or no enrolled finger, the dialog opens straight in password
        // mode.
        if (!fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
            switchToPasswordMode();
        }
        return inflate;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Action id 2 is EditorInfo.IME_ACTION_GO. Returning false leaves other editor actions to
        // the default handling.
        if (i != 2) {
            return false;
        }
        submitPassword();
        return true;
    }

    @Override // android.app.Fragment
    public final void onPause() {
        super.onPause();
        FingerprintAuthHandler authHandler = this.authHandler;
        CancellationSignal cancellationSignal = authHandler.cancellationSignal;
        // Stops the scan while the dialog is not in the foreground. onResume starts a new one if
        // the stage is still 1.
        if (cancellationSignal != null) {
            authHandler.selfCancelled = true;
            cancellationSignal.cancel();
            authHandler.cancellationSignal = null;
        }
    }

    @Override // android.app.Fragment
    public final void onResume() {
        super.onResume();
        // Only stage 1 scans. Without hardware or enrolled fingerprints it returns without
        // starting anything.
        if (this.stage == 1) {
            FingerprintAuthHandler fingerprintAuthHandler = this.authHandler;
            FingerprintManager.CryptoObject cryptoObject = this.cryptoObject;
            fingerprintAuthHandler.getClass();
            Intrinsics.checkNotNullParameter(cryptoObject, "cryptoObject");
            FingerprintManager fingerprintManager = fingerprintAuthHandler.fingerprintManager;
            if (!fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
                return;
            }
            CancellationSignal cancellationSignal = new CancellationSignal();
            fingerprintAuthHandler.cancellationSignal = cancellationSignal;
            // Cleared so errors from this new scan are shown again after an earlier self-cancel.
            fingerprintAuthHandler.selfCancelled = false;
            // The handler receives every result of this scan, and the stored signal is what
            // onPause and switchToPasswordMode use to cancel it.
            fingerprintAuthHandler.fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, fingerprintAuthHandler, null);
            fingerprintAuthHandler.iconView.setImageResource(R.drawable.ic_fp_40px);
        }
    }

    @Override
    public void onAuthenticated(FingerprintManager.CryptoObject cryptoObject) {
        signupActivity.onAuthenticated(cryptoObject);
    }
}

/*
 * Shows a dialog that asks for a fingerprint and can fall back to a password field. The int state
 * picks what is shown: 1 listens for a fingerprint through authHelper, while 2 and 3 show the
 * password form, and 2 also offers to keep using fingerprints. onCreateView must run before
 * onResume, because onResume starts authentication on the helper that onCreateView builds. onPause
 * and showBackupPassword stop that listening through the helper's shared cancellationSignal. The
 * keyboard's action key leads to submitPassword, which checks the entry before dismissing.
 */
package app.login;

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
import com.zentenia.marcus.theatres.login.LoginScreenNew;

import app.ui4.SecurePrefs;


public final class FingerprintDialog extends DialogFragment
        implements TextView.OnEditorActionListener, FingerprintDialogListener {

    /**
     * 1 means fingerprint listening, 2 means password plus the new-fingerprint notice and
     * checkbox, 3 means the plain password form. updateButtons reads it, and any other value
     * leaves the views unchanged.
     */
    public int state = 1;

    /**
     * Must be set on the dialog before onResume for listening to start. While it is null, the
     * fingerprint view shows but no authentication runs.
     */
    public FingerprintManager.CryptoObject cryptoObject;

    public final String defaultKey = "default_key";

    public TextView newFingerprintDescription;

    public SharedPreferences preferences;

    public Button cancelButton;

    public View fingerprintContainer;

    public View backupContainer;

    public EditText passwordField;
    public TextView passwordDescription;

    public CheckBox useFingerprintCheck;

    public Button secondDialogButton;

    public LoginScreenNew loginScreen;
    public InputMethodManager inputMethodManager;
    public FingerprintAuthCallback authHelper;
    // Brings up the soft keyboard for the backup password field
    public final Runnable showKeyboardTask = () -> inputMethodManager.showSoftInput(passwordField, 0);

    @Override
    public void onPause() {
        super.onPause();
        // Stops listening while paused. cancelled is raised before the signal is cancelled, and
        // the signal is then cleared, so the null check here and in showBackupPassword skips an
        // already stopped helper.
        FingerprintAuthCallback helper = this.authHelper;
        CancellationSignal signal = helper.cancellationSignal;
        if (signal != null) {
            helper.cancelled = true;
            signal.cancel();
            helper.cancellationSignal = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts listening only in state 1, with a crypto object, detected hardware and at least
        // one enrolled fingerprint. Each resume makes a new CancellationSignal because a cancelled
        // one stays cancelled.
        if (this.state == 1) {
            FingerprintManager.CryptoObject object = this.cryptoObject;
            if (object != null) {
                FingerprintAuthCallback helper = this.authHelper;
                FingerprintManager manager = helper.fingerprintManager;
                if (manager.isHardwareDetected() && manager.hasEnrolledFingerprints()) {
                    CancellationSignal signal = helper.cancellationSignal = new CancellationSignal();
                    helper.cancelled = false;
                    helper.fingerprintManager.authenticate(object, signal, 0, helper, null);
                    helper.icon.setImageResource(R.drawable.ic_fp_40px);
                }
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the host activity, so this dialog works only inside a LoginScreenNew; any other
        // host throws ClassCastException.
        this.loginScreen = (LoginScreenNew) this.getActivity();
        this.inputMethodManager = context.getSystemService(InputMethodManager.class);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained, so state and cryptoObject survive a configuration change.
        // Style 0 is STYLE_NORMAL.
        this.setRetainInstance(true);
        this.setStyle(0, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.getDialog().setTitle("Touch Id for Example Cinemas");
        View view = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);
        this.loginScreen = (LoginScreenNew) this.getActivity();
        this.cancelButton = (Button) view.findViewById(R.id.cancel_button);
        this.cancelButton.setOnClickListener(new DialogClickListener(this, 0));
        this.secondDialogButton = (Button) view.findViewById(R.id.second_dialog_button);
        this.secondDialogButton.setOnClickListener(new DialogClickListener(this, 1));
        this.fingerprintContainer = view.findViewById(R.id.fingerprint_container);
        this.backupContainer = view.findViewById(R.id.backup_container);
        this.passwordField = (EditText) view.findViewById(R.id.password);
        this.passwordField.setOnEditorActionListener(this);
        this.passwordDescription = (TextView) view.findViewById(R.id.password_description);
        this.useFingerprintCheck = (CheckBox) view.findViewById(R.id.use_fingerprint_in_future_check);
        this.newFingerprintDescription = (TextView) view.findViewById(R.id.new_fingerprint_enrolled_description);
        LoginScreenNew screen = this.loginScreen;
        // The helper gets the fingerprint icon, the status text and this dialog as its listener,
        // so it can update those views and report back here.
        this.authHelper = new FingerprintAuthCallback(screen, screen.getSystemService(FingerprintManager.class),
                (ImageView) view.findViewById(R.id.fingerprint_icon),
                (TextView) view.findViewById(R.id.fingerprint_status), this);
        this.updateButtons();
        FingerprintManager manager = this.authHelper.fingerprintManager;
        // With no sensor or no enrolled fingerprints, the dialog opens straight on the password
        // form in state 3.
        if (!manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            this.showBackupPassword();
        }

        return view;
    }

    /**
     * Moves to state 3 and stops any listening the same way onPause does, so a fingerprint can no
     * longer complete the dialog.
     */
    public void showBackupPassword() {
        this.state = 3;
        this.updateButtons();
        this.passwordField.requestFocus();
        // The keyboard request is posted 500 ms later on the field's handler instead of running at
        // once, after requestFocus.
        this.passwordField.postDelayed(showKeyboardTask, 500L);
        FingerprintAuthCallback helper = this.authHelper;
        CancellationSignal signal = helper.cancellationSignal;
        if (signal != null) {
            helper.cancelled = true;
            signal.cancel();
            helper.cancellationSignal = null;
        }

    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Action id 2 is EditorInfo.IME_ACTION_GO. Returning true consumes it, and any other
        // action goes to default handling.
        if (actionId == 2) {
            this.submitPassword();
            return true;
        }

        return false;
    }

    public final void updateButtons() {
        int textId;
        Button button;
        // 0: fingerprint, 1 and 2: password backup
        switch (this.state - 1) {
            case 0:
                button = this.cancelButton;
                textId = R.string.cancel;
                button.setText(textId);
                button = this.secondDialogButton;
                textId = R.string.use_password;
                button.setText(textId);
                this.fingerprintContainer.setVisibility(View.VISIBLE);
                this.backupContainer.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                button = this.cancelButton;
                textId = R.string.cancel;
                button.setText(textId);
                button = this.secondDialogButton;
                textId = R.string.ok;
                button.setText(textId);
                this.fingerprintContainer.setVisibility(View.GONE);
                this.backupContainer.setVisibility(View.VISIBLE);
                // Only state 2 swaps the password text for the new-fingerprint notice and
                // checkbox. State 3 leaves those views as the layout set them.
                if (this.state == 2) {
                    this.passwordDescription.setVisibility(View.GONE);
                    this.newFingerprintDescription.setVisibility(View.VISIBLE);
                    this.useFingerprintCheck.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }

    }

    /**
     * An empty password does nothing and leaves the dialog open; so does, in state 2, a password
     * other than the one fingerprint sign-in sends.
     */
    public final void submitPassword() {
        if (passwordField.getText().toString().length() > 0) {
            // In state 2, once the password matches, the checkbox choice is saved either way. When
            // it is checked, a new key is made and the state returns to 1 so later resumes listen
            // for a fingerprint again.
            if (state == 2) {
                if (!passwordField.getText().toString().equals(
                        loginScreen.getPreferencesHelper().readString(SecurePrefs.passwordBiometricKey))) {
                    return;
                }
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(getString(R.string.use_fingerprint_to_authenticate_key), useFingerprintCheck.isChecked());
                editor.apply();
                if (useFingerprintCheck.isChecked()) {
                    this.loginScreen.createKey(defaultKey, true);
                    this.state = 1;
                }
            }
            // Clearing before dismiss means the retained instance reopens with an empty field.
            passwordField.setText("");
            dismiss();
        }

    }

}

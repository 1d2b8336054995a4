/*
 * Exposes the login layout's views, resolved once when the binding is built. Unlike bindings that
 * take views as constructor arguments, the private constructor looks up every id itself through
 * EntryScreenBinding.find. That makes inflate the only way to get an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

/**
 * Binding for activity_login_screen (LoginScreenNew and its listeners): e-mail and password
 * fields with their layouts (the password field under both names its callers use), sign in,
 * forgot password, sign up, fingerprint and help.
 */
public final class LoginScreenBinding {
    public final ConstraintLayout root;
    /**
     * Holds the view with id editName, used here as the e-mail field.
     */
    public final EditText emailInput;
    public final TextInputLayout emailLayout;
    public final EditText passwordInput;
    /**
     * Same EditText as passwordInput (editPass), kept under a second name for callers that use it.
     */
    public final EditText passwordEditText;
    public final TextInputLayout passwordLayout;
    public final Button loginButton;
    public final TextView forgotPasswordButton;
    public final TextView signUpButton;
    public final ImageView fingerprintButton;
    public final TextView helpButton;

    private LoginScreenBinding(ConstraintLayout root) {
        this.root = root;
        this.emailInput = EntryScreenBinding.find(root, R.id.editName);
        this.emailLayout = EntryScreenBinding.find(root, R.id.inputName);
        this.passwordInput = EntryScreenBinding.find(root, R.id.editPass);
        this.passwordEditText = passwordInput;
        this.passwordLayout = EntryScreenBinding.find(root, R.id.inputPass);
        this.loginButton = EntryScreenBinding.find(root, R.id.btnLogin);
        this.forgotPasswordButton = EntryScreenBinding.find(root, R.id.tvForget);
        this.signUpButton = EntryScreenBinding.find(root, R.id.tvJoinnow);
        this.fingerprintButton = EntryScreenBinding.find(root, R.id.ivFingerPrint);
        // helpButton is the view with id tvClickhere.
        this.helpButton = EntryScreenBinding.find(root, R.id.tvClickhere);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LoginScreenBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the cast requires activity_login_screen's root to be a
        // ConstraintLayout.
        return new LoginScreenBinding((ConstraintLayout) inflater.inflate(R.layout.activity_login_screen, null, false));
    }
}

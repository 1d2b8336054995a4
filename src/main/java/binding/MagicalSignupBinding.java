package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

/**
 * Binding for activity_magical_signup (MagicalSignup, the rewards sign-up form). MagicalSignup and
 * its listeners name the same views differently; each view is held under every name its callers use.
 */
public final class MagicalSignupBinding {
    public final LinearLayout root;
    public final ImageView btnClose;
    public final TextView tvTitle;
    public final TextInputLayout firstNameLayout;
    public final EditText etFirstName;
    public final EditText firstNameInput;
    public final TextInputLayout lastNameLayout;
    public final EditText etLastName;
    public final EditText lastNameInput;
    public final TextInputLayout emailLayout;
    public final EditText etEmail;
    public final EditText emailInput;
    public final TextInputLayout mobileLayout;
    public final EditText etPhNo;
    public final EditText mobileInput;
    public final EditText tvSelector;
    public final EditText etBirthday;
    public final EditText birthdayInput;
    public final CheckBox cbTerms;
    public final CheckBox termsCheckBox;
    public final TextView tvTerms;
    public final TextView tvPrivacy;
    public final Button btnSubmit;
    public final TextView tvLogin;

    private MagicalSignupBinding(LinearLayout root) {
        this.root = root;
        this.btnClose = MmrScreenBinding.find(root, R.id.ivClose);
        this.tvTitle = MmrScreenBinding.find(root, R.id.tvTitle);
        this.firstNameLayout = MmrScreenBinding.find(root, R.id.inputFirstName);
        this.etFirstName = MmrScreenBinding.find(root, R.id.editFirstName);
        this.firstNameInput = this.etFirstName;
        this.lastNameLayout = MmrScreenBinding.find(root, R.id.inputlastname);
        this.etLastName = MmrScreenBinding.find(root, R.id.etLastName);
        this.lastNameInput = this.etLastName;
        this.emailLayout = MmrScreenBinding.find(root, R.id.inputEmail);
        this.etEmail = MmrScreenBinding.find(root, R.id.etEmail);
        this.emailInput = this.etEmail;
        this.mobileLayout = MmrScreenBinding.find(root, R.id.inputPhNo);
        this.etPhNo = MmrScreenBinding.find(root, R.id.etPhNo);
        this.mobileInput = this.etPhNo;
        this.tvSelector = MmrScreenBinding.find(root, R.id.editDOB);
        this.etBirthday = this.tvSelector;
        this.birthdayInput = this.tvSelector;
        this.cbTerms = MmrScreenBinding.find(root, R.id.cbTerms);
        this.termsCheckBox = this.cbTerms;
        this.tvTerms = MmrScreenBinding.find(root, R.id.tvTerms);
        this.tvPrivacy = MmrScreenBinding.find(root, R.id.tvPrivacy);
        this.btnSubmit = MmrScreenBinding.find(root, R.id.btnSignup);
        this.tvLogin = MmrScreenBinding.find(root, R.id.tvLogin);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static MagicalSignupBinding inflate(LayoutInflater inflater) {
        return new MagicalSignupBinding((LinearLayout) inflater.inflate(R.layout.activity_magical_signup, null, false));
    }
}

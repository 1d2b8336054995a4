/*
 * Holds the sign-up layout's views in typed fields for SignupNew and its listeners. Every lookup
 * goes through EntryScreenBinding.find with the root and an id, and its result is typed by the
 * field it is assigned to. Several views are found once and then copied into a second field, so
 * both names refer to the same view object. inflate inflates the layout with no parent, casts its
 * root and passes it to the private constructor, which is the only way to build one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

/**
 * Binding for activity_signup (SignupNew and its listeners). SignupNew and its listeners name the
 * same views differently; each view is held under every name its callers use.
 */
public final class ActivitySignupBinding {
    /**
     * The top view of the layout must be a ConstraintLayout, or the cast in inflate fails.
     */
    public final ConstraintLayout root;
    public final LinearLayout loaderContainer;
    public final View linloader;
    /**
     * Set from linloader, not looked up again, so loader and linloader are the same view; hiding
     * one hides the other.
     */
    public final View loader;
    /**
     * Bound to R.id.ivBack; callers reach that image under the name couponLayout.
     */
    public final ImageView couponLayout;
    public final EditText etFname;
    /**
     * etFname and etFirstName hold the same EditText, as do etLname and etLastName and etPhone and
     * etMobile. Text set through either name shows in one field.
     */
    public final EditText etFirstName;
    public final EditText etLname;
    public final EditText etLastName;
    public final EditText etEmail;
    public final EditText etPassword;
    public final EditText etPhone;
    public final EditText etMobile;
    /**
     * Each TextInputLayout wraps one of the inputs above. Hints and errors shown here appear
     * around the matching EditText.
     */
    public final TextInputLayout tilFirstName;
    public final TextInputLayout tilLastName;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilPassword;
    public final TextInputLayout tilMobile;
    public final TextView tvSpecialCharacters;
    /**
     * The strength card and its five check images belong to the password rules; each image is its
     * own view, so each rule's image can be changed separately.
     */
    public final CardView cardStrength;
    public final ImageView ivUpper;
    public final ImageView ivLower;
    public final ImageView ivNumber;
    public final ImageView ivSpecial;
    public final ImageView ivLength;
    public final CheckBox cbTerms;
    public final TextView tvLogin;
    public final TextView tvTerms;
    public final Button signUp;

    /**
     * Field order matters only for the aliases: each copy is assigned after the field it copies,
     * since a copy made first would take the value null.
     */
    private ActivitySignupBinding(ConstraintLayout root) {
        this.root = root;
        this.loaderContainer = EntryScreenBinding.find(root, R.id.llContainer);
        this.linloader = EntryScreenBinding.find(root, R.id.linloader);
        this.loader = this.linloader;
        this.couponLayout = EntryScreenBinding.find(root, R.id.ivBack);
        this.etFname = EntryScreenBinding.find(root, R.id.editFirstName);
        this.etFirstName = etFname;
        this.etLname = EntryScreenBinding.find(root, R.id.etLastName);
        this.etLastName = etLname;
        this.etEmail = EntryScreenBinding.find(root, R.id.etEmail);
        this.etPassword = EntryScreenBinding.find(root, R.id.editPasswrd);
        this.etPhone = EntryScreenBinding.find(root, R.id.etPhNo);
        this.etMobile = etPhone;
        this.tilFirstName = EntryScreenBinding.find(root, R.id.inputFirstName);
        this.tilLastName = EntryScreenBinding.find(root, R.id.inputlastname);
        this.tilEmail = EntryScreenBinding.find(root, R.id.inputEmail);
        this.tilPassword = EntryScreenBinding.find(root, R.id.inputPasswd);
        this.tilMobile = EntryScreenBinding.find(root, R.id.inputPhNo);
        this.tvSpecialCharacters = EntryScreenBinding.find(root, R.id.tvSpecialCharacters);
        this.cardStrength = EntryScreenBinding.find(root, R.id.cardStrength);
        this.ivUpper = EntryScreenBinding.find(root, R.id.ivUpper);
        this.ivLower = EntryScreenBinding.find(root, R.id.ivLower);
        this.ivNumber = EntryScreenBinding.find(root, R.id.ivNumber);
        this.ivSpecial = EntryScreenBinding.find(root, R.id.ivSpecial);
        this.ivLength = EntryScreenBinding.find(root, R.id.ivLength);
        this.cbTerms = EntryScreenBinding.find(root, R.id.cbTerms);
        // tvLogin is bound to R.id.tvterms and tvTerms to R.id.tvPrivacy; callers reach those two
        // views only under these names.
        this.tvLogin = EntryScreenBinding.find(root, R.id.tvterms);
        this.tvTerms = EntryScreenBinding.find(root, R.id.tvPrivacy);
        this.signUp = EntryScreenBinding.find(root, R.id.btnSignup);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated with no parent and not attached, so the caller must attach getRoot,
     * for example with setContentView.
     */
    public static ActivitySignupBinding inflate(LayoutInflater inflater) {
        return new ActivitySignupBinding((ConstraintLayout) inflater.inflate(R.layout.activity_signup, null, false));
    }
}

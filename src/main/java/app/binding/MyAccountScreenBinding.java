/*
 * Gathers the account screen's views for the screen and its helpers: the profile header, the edit
 * form, gender choice, the marketing switch, social account links and account deletion. The
 * private constructor resolves every id with findViewById right after inflate builds the tree, and
 * getRoot returns that tree to satisfy ViewBinding. Lookups are unchecked, so an id absent from
 * the layout leaves its field null instead of failing at creation.
 */
package app.binding;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.my_account_screen that the account screen and its helpers use.
 */
public final class MyAccountScreenBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * The ConstraintLayout with id clblocksDescendants.
     */
    public final ConstraintLayout blockDescendantsLayout;
    public final LinearLayout loadingLayout;
    public final LinearLayout contentLayout;
    public final ImageView backButton;
    /**
     * A CircleImageView, found under profile_image, the only snake_case id in this binding.
     */
    public final CircleImageView profileImage;
    public final ImageView editPhotoButton;
    public final LinearLayout profileDetailsLayout;
    public final TextView tvName;
    public final TextView tvEmail;
    public final LinearLayout viewActionsLayout;
    public final TextView tvEditProfile;
    public final TextView signOutButton;
    public final LinearLayout editProfileLayout;
    public final LinearLayout editFieldsLayout;
    public final TextInputLayout firstNameLayout;
    public final EditText firstNameInput;
    public final TextInputLayout lastNameLayout;
    public final EditText lastNameInput;
    public final TextInputLayout emailLayout;
    public final EditText emailInput;
    public final TextInputLayout mobileLayout;
    public final EditText mobileInput;
    public final EditText alternatePhoneInput;
    public final EditText dateOfBirthInput;
    /**
     * Same EditText as dateOfBirthInput, kept as a second name for code that uses etBirthday; text
     * set through either name is seen by both.
     */
    public final EditText etBirthday;
    public final TextInputLayout zipCodeLayout;
    public final EditText zipCodeInput;
    public final EditText editPassword;
    public final EditText editCorpId;
    /**
     * radioGroup and the three RadioButtons after it are separate lookups from root, so each
     * button is reachable directly without searching the group.
     */
    public final RadioGroup radioGroup;
    public final RadioButton rbMale;
    public final RadioButton rbFemale;
    public final RadioButton rbOther;
    /**
     * A SwitchCompat from AndroidX AppCompat, found under marketingSwitch.
     */
    public final SwitchCompat marketingSwitch;
    public final TextView smsTermsLink;
    public final TextView linkAccountsLabel;
    /**
     * Google and Facebook each have a layout, a text view and an image button, all found under ids
     * named like their fields.
     */
    public final LinearLayout googleConnectLayout;
    public final TextView googleConnectView;
    public final ImageView googleButton;
    public final LinearLayout facebookConnectLayout;
    public final TextView facebookConnectView;
    public final ImageView facebookButton;
    public final TextView socialTitle;
    public final ImageView socialIcon;
    public final TextView socialLabel;
    /**
     * Held as a plain View; callers that need a subtype must cast it.
     */
    public final View socialDivider;
    public final LinearLayout editActionsLayout;
    public final TextView saveButton;
    public final TabLayout tabLayout;
    public final TextView tvDeleteAccount;

    /**
     * Private, so inflate is the only way to build this binding. Every lookup starts from root, so
     * a view inside any nested layout is still found.
     */
    private MyAccountScreenBinding(ConstraintLayout root) {
        rootLayout = root;
        blockDescendantsLayout = root.findViewById(R.id.clblocksDescendants);
        loadingLayout = root.findViewById(R.id.loadingLayout);
        contentLayout = root.findViewById(R.id.contentLayout);
        backButton = root.findViewById(R.id.backButton);
        profileImage = root.findViewById(R.id.profile_image);
        editPhotoButton = root.findViewById(R.id.editPhotoButton);
        profileDetailsLayout = root.findViewById(R.id.profileDetailsLayout);
        tvName = root.findViewById(R.id.tvName);
        tvEmail = root.findViewById(R.id.tvEmail);
        viewActionsLayout = root.findViewById(R.id.viewActionsLayout);
        tvEditProfile = root.findViewById(R.id.tvEditProfile);
        signOutButton = root.findViewById(R.id.signOutButton);
        editProfileLayout = root.findViewById(R.id.editProfileLayout);
        editFieldsLayout = root.findViewById(R.id.editFieldsLayout);
        firstNameLayout = root.findViewById(R.id.firstNameLayout);
        firstNameInput = root.findViewById(R.id.firstNameInput);
        lastNameLayout = root.findViewById(R.id.lastNameLayout);
        lastNameInput = root.findViewById(R.id.lastNameInput);
        emailLayout = root.findViewById(R.id.emailLayout);
        emailInput = root.findViewById(R.id.emailInput);
        mobileLayout = root.findViewById(R.id.mobileLayout);
        mobileInput = root.findViewById(R.id.mobileInput);
        alternatePhoneInput = root.findViewById(R.id.alternatePhoneInput);
        dateOfBirthInput = root.findViewById(R.id.dateOfBirthInput);
        // Assigned from the field, not looked up again, so it is the very same EditText.
        etBirthday = dateOfBirthInput;
        zipCodeLayout = root.findViewById(R.id.zipCodeLayout);
        zipCodeInput = root.findViewById(R.id.zipCodeInput);
        editPassword = root.findViewById(R.id.editPassword);
        editCorpId = root.findViewById(R.id.editCorpId);
        radioGroup = root.findViewById(R.id.radioGroup);
        rbMale = root.findViewById(R.id.rbMale);
        rbFemale = root.findViewById(R.id.rbFemale);
        rbOther = root.findViewById(R.id.rbOther);
        marketingSwitch = root.findViewById(R.id.marketingSwitch);
        smsTermsLink = root.findViewById(R.id.smsTermsLink);
        linkAccountsLabel = root.findViewById(R.id.linkAccountsLabel);
        googleConnectLayout = root.findViewById(R.id.googleConnectLayout);
        googleConnectView = root.findViewById(R.id.googleConnectView);
        googleButton = root.findViewById(R.id.googleButton);
        facebookConnectLayout = root.findViewById(R.id.facebookConnectLayout);
        facebookConnectView = root.findViewById(R.id.facebookConnectView);
        facebookButton = root.findViewById(R.id.facebookButton);
        socialTitle = root.findViewById(R.id.socialTitle);
        socialIcon = root.findViewById(R.id.socialIcon);
        socialLabel = root.findViewById(R.id.socialLabel);
        socialDivider = root.findViewById(R.id.socialDivider);
        editActionsLayout = root.findViewById(R.id.editActionsLayout);
        saveButton = root.findViewById(R.id.saveButton);
        tabLayout = root.findViewById(R.id.tabLayout);
        tvDeleteAccount = root.findViewById(R.id.tvDeleteAccount);
    }

    public static MyAccountScreenBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the cast requires my_account_screen's root to be a
        // ConstraintLayout.
        return new MyAccountScreenBinding((ConstraintLayout) inflater.inflate(R.layout.my_account_screen, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the inflated tree, which the caller must set as content or add to a container.
        return rootLayout;
    }
}

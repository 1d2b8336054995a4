/*
 * Gathers the guest checkout layout's views into one object that the screen and its listeners
 * share, so both sides touch the very same view instances. inflate resolves twenty-one ids in a
 * fixed order through EntryScreenBinding.find, and the constructor copies each result into one or
 * more fields. Only llRewardPrompt is looked up inside the constructor instead. Because aliases
 * point at one view, text, state or visibility set through any name shows up under the others.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

/**
 * Binding for activity_guest_screen (GuestScreenNew and its listeners). The screen and its
 * listeners name the same views differently; each view is held under every name its callers use.
 * The constructor takes the views in the order ViewBindingFactory passes them.
 */
public final class GuestScreenBinding {
    public final ConstraintLayout root;
    // names the listeners use
    public final Button btnContinue;
    public final CheckBox cbEnrollMe;
    public final CheckBox cbReward;
    /**
     * Holds the ConstraintLayout whose id is clDOB.
     */
    public final ConstraintLayout enrollFieldsGroup;
    /**
     * A TextView, not an EditText, taken from editDOB; the same view is also exposed as
     * tvRalCreate.
     */
    public final TextView etBirthday;
    public final EditText etFirstName;
    public final EditText etLastName;
    /**
     * etLastName and enrollLastName are the same EditText (etLName), while etRewardLastName and
     * rewardLastName both hold etLNamemmr. There are two separate last-name fields, one for each
     * pair.
     */
    public final EditText enrollLastName;
    public final EditText etRewardLastName;
    public final EditText rewardLastName;
    public final EditText etEmail;
    public final EditText etMobile;
    public final EditText etRewardAccount;
    public final EditText etRewardNo;
    public final TextInputLayout tilFirstName;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilRewardAccount;
    public final TextInputLayout tilLastName;
    public final TextInputLayout tilRewardLastName;
    public final TextInputLayout tilMobile;
    public final ImageView ivBack;
    public final ScrollView scrollContainer;
    /**
     * Same ScrollView as scrollContainer (svAllLayout).
     */
    public final ScrollView scrollView;
    public final TextView tvMMRTitle;
    public final TextView tvTerms;
    /**
     * Typed as a plain View and not passed to the constructor. It is found from root by id
     * llRewardPrompt and is null when root holds no such view.
     */
    public final View rewardPromptGroup;
    // names the screen uses
    public final TextView tvNativeApp;
    /**
     * tvNext and tvBack are check boxes despite their prefix: tvNext is cbReward and tvBack is
     * cbEnrollMe, so ticking either box is seen under both of its names.
     */
    public final CheckBox tvNext;
    public final CheckBox tvBack;
    /**
     * tvContinue is the back ImageView (ivBack), and tvCheckRal below is the continue Button
     * (btnContinue); code using the screen's names must keep these pairings in mind.
     */
    public final ImageView tvContinue;
    public final Button tvCheckRal;
    public final TextView tvRalCreate;
    public final TextView tvOrSummary;
    public final EditText edName2;
    public final EditText edLastname2;
    public final EditText edEmail2;
    public final EditText edPhone2;

    /**
     * Parameter names follow the layout ids. Their order must match the find calls in inflate:
     * several neighbouring parameters share a type, such as the two CheckBoxes, so a swap would
     * still compile.
     */
    public GuestScreenBinding(ConstraintLayout root, Button btnContinue, CheckBox cbEnrollMe, CheckBox cbReward,
            ConstraintLayout clDOB, TextView editDOB, EditText editFName, EditText etLName, EditText etLNamemmr,
            EditText etMail, EditText etMobilenumber, EditText etRewardNo, TextInputLayout inputFName,
            TextInputLayout inputMail, TextInputLayout inputRewardNo, TextInputLayout inputlname,
            TextInputLayout inputlnamemmr, TextInputLayout inputmobile, ImageView ivBack, ScrollView svAllLayout,
            TextView tvMMRTitle, TextView tvTerms) {
        this.root = root;
        this.btnContinue = btnContinue;
        this.cbEnrollMe = cbEnrollMe;
        this.cbReward = cbReward;
        this.enrollFieldsGroup = clDOB;
        this.etBirthday = editDOB;
        this.etFirstName = editFName;
        this.etLastName = etLName;
        this.enrollLastName = etLName;
        this.etRewardLastName = etLNamemmr;
        this.rewardLastName = etLNamemmr;
        this.etEmail = etMail;
        this.etMobile = etMobilenumber;
        this.etRewardAccount = etRewardNo;
        this.etRewardNo = etRewardNo;
        this.tilFirstName = inputFName;
        this.tilEmail = inputMail;
        this.tilRewardAccount = inputRewardNo;
        this.tilLastName = inputlname;
        this.tilRewardLastName = inputlnamemmr;
        this.tilMobile = inputmobile;
        this.ivBack = ivBack;
        this.scrollContainer = svAllLayout;
        this.scrollView = svAllLayout;
        this.tvMMRTitle = tvMMRTitle;
        this.tvTerms = tvTerms;
        // root must already hold its children when the constructor runs, because this lookup
        // happens here rather than in inflate. A null root throws NullPointerException.
        this.rewardPromptGroup = root.findViewById(R.id.llRewardPrompt);
        this.tvNativeApp = tvTerms;
        this.tvNext = cbReward;
        this.tvBack = cbEnrollMe;
        this.tvContinue = ivBack;
        this.tvCheckRal = btnContinue;
        this.tvRalCreate = editDOB;
        this.tvOrSummary = tvMMRTitle;
        this.edName2 = editFName;
        this.edLastname2 = etLName;
        this.edEmail2 = etMail;
        this.edPhone2 = etMobilenumber;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static GuestScreenBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_guest_screen, null, false);
        // The cast requires the layout root to be a ConstraintLayout. The view is inflated with no
        // parent and left unattached for the caller to place.
        return new GuestScreenBinding((ConstraintLayout) root,
                EntryScreenBinding.find(root, R.id.btnContinue),
                EntryScreenBinding.find(root, R.id.cbEnrollMe),
                EntryScreenBinding.find(root, R.id.cbReward),
                EntryScreenBinding.find(root, R.id.clDOB),
                EntryScreenBinding.find(root, R.id.editDOB),
                EntryScreenBinding.find(root, R.id.editFName),
                EntryScreenBinding.find(root, R.id.etLName),
                EntryScreenBinding.find(root, R.id.etLNamemmr),
                EntryScreenBinding.find(root, R.id.etMail),
                EntryScreenBinding.find(root, R.id.etMobilenumber),
                EntryScreenBinding.find(root, R.id.etRewardNo),
                EntryScreenBinding.find(root, R.id.inputFName),
                EntryScreenBinding.find(root, R.id.inputMail),
                EntryScreenBinding.find(root, R.id.inputRewardNo),
                EntryScreenBinding.find(root, R.id.inputlname),
                EntryScreenBinding.find(root, R.id.inputlnamemmr),
                EntryScreenBinding.find(root, R.id.inputmobile),
                EntryScreenBinding.find(root, R.id.ivBack),
                EntryScreenBinding.find(root, R.id.svAllLayout),
                EntryScreenBinding.find(root, R.id.tvMMRTitle),
                EntryScreenBinding.find(root, R.id.tvTerms));
    }
}

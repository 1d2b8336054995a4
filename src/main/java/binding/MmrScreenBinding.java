package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

/**
 * Binding for activity_mmr_screen (MmrScreen, rewards enrolment after sign-up). MmrScreen and its
 * listeners name the same views differently; each view is held under every name its callers use:
 * link an existing card (card number, e-mail or last name) or enrol (name, e-mail, phone,
 * birthday, offers, terms).
 */
public final class MmrScreenBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final ImageView ivMagicLogin;
    public final CheckBox cbMember;
    public final CheckBox cbExistingMmr;
    public final CheckBox cbNotMember;
    public final CheckBox cbNewMmr;
    public final TextInputLayout layoutMemberForm;
    public final TextInputLayout tilCardNumber;
    public final TextInputLayout layoutMemberDetails;
    public final TextInputLayout tilEmailLastName;
    public final LinearLayout layoutNewMember;
    public final LinearLayout layoutNewMmr;
    public final EditText etCardNumber;
    public final EditText etMmrNumber;
    public final EditText etEmailLastName;
    public final EditText etCardDetail;
    public final EditText etFirstName;
    public final EditText etLastName;
    public final EditText etEmail;
    public final EditText etPhNo;
    public final EditText etMobile;
    public final TextView tvState;
    public final TextView etBirthday;
    public final TextView tvCity;
    public final TextView tvPrivacy;
    public final TextView tvTerms;
    public final CheckBox cbTerms;
    public final CheckBox cbSmsOffers;
    public final Button btnSubmit;
    public final Button btnContinue;

    private MmrScreenBinding(ConstraintLayout root) {
        this.root = root;
        this.btnBack = find(root, R.id.ivBack);
        this.ivMagicLogin = find(root, R.id.ivMagicLogin);
        this.cbMember = find(root, R.id.cbReward);
        this.cbExistingMmr = cbMember;
        this.cbNotMember = find(root, R.id.cbEnroll);
        this.cbNewMmr = cbNotMember;
        this.layoutMemberForm = find(root, R.id.inputRewardNo);
        this.tilCardNumber = layoutMemberForm;
        this.layoutMemberDetails = find(root, R.id.inputlname);
        this.tilEmailLastName = layoutMemberDetails;
        this.layoutNewMember = find(root, R.id.clMagicalLayout);
        this.layoutNewMmr = layoutNewMember;
        this.etCardNumber = find(root, R.id.etRewardNo);
        this.etMmrNumber = etCardNumber;
        this.etEmailLastName = find(root, R.id.etLName);
        this.etCardDetail = etEmailLastName;
        this.etFirstName = find(root, R.id.editFirstName);
        this.etLastName = find(root, R.id.etLastName);
        this.etEmail = find(root, R.id.etEmail);
        this.etPhNo = find(root, R.id.etPhNo);
        this.etMobile = etPhNo;
        this.tvState = find(root, R.id.editDOB);
        this.etBirthday = tvState;
        this.tvCity = find(root, R.id.tvterms);
        this.tvPrivacy = find(root, R.id.tvPrivacy);
        this.tvTerms = find(root, R.id.tvSMS);
        this.cbTerms = find(root, R.id.cbTerms);
        this.cbSmsOffers = find(root, R.id.cbNews);
        this.btnSubmit = find(root, R.id.btSkip);
        this.btnContinue = find(root, R.id.btSubmit);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static MmrScreenBinding inflate(LayoutInflater inflater) {
        return new MmrScreenBinding((ConstraintLayout) inflater.inflate(R.layout.activity_mmr_screen, null, false));
    }

    static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}

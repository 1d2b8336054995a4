/*
 * Collects the reward-card registration layout's views for the activity and its helpers. The
 * private constructor looks up every id with findViewById as soon as inflate has built the tree,
 * so all fields are set once inflate returns. Two ids, cbReward and cbEnrollMe, are looked up
 * twice, and each lands in two fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputLayout;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_mmrcard_register (link or enrol a rewards card during a booking) under the names
 * MMRCardRegisterActivity and its helpers read: tvHeader tvMMRTitle, ivMagicLogo ivMmr, tvUnderlined tvTerms,
 * btnProceed btnContinue, tilRewardsNumber inputRewardNo, etRewardsNumber etRewardNo, tilLastName inputlnamemmr,
 * etLastName etLName, scrollView svAllLayout; the others under their ids.
 */
public final class MmrCardRegisterBinding {
    public final ConstraintLayout root;
    public final TextView tvHeader;
    public final ImageView ivMagicLogo;
    public final TextView tvUnderlined;
    // the tick boxes the activity listens on: a tap ticks the box, then the screen reads it
    public final CheckBox layoutLinkCard;
    public final CheckBox layoutSignUp;
    /**
     * Kept under its own id, etDateOfBirth, unlike most renamed fields here.
     */
    public final EditText etDateOfBirth;
    public final ImageView ivBack;
    public final Button btnProceed;
    public final TextInputLayout tilRewardsNumber;
    public final TextInputLayout tilLastName;
    public final EditText etRewardsNumber;
    public final EditText etLastName;
    /**
     * cbReward and cbEnrollMe repeat the lookups behind layoutLinkCard and layoutSignUp.
     * findViewById returns the first match in the tree, so each pair refers to the same CheckBox,
     * and a change of checked state is seen under both names.
     */
    public final CheckBox cbReward;
    public final CheckBox cbEnrollMe;
    /**
     * These four LinearLayouts are found under ids named like their fields. Each is null if the
     * layout lacks that id, and nothing here checks for it.
     */
    public final LinearLayout layoutRewardPrompt;
    public final LinearLayout layoutEnrollFields;
    public final LinearLayout layoutRewardInputs;
    public final LinearLayout layoutRewardFooter;
    public final ScrollView scrollView;

    private MmrCardRegisterBinding(View v) {
        // The cast needs the inflated root to be a ConstraintLayout; otherwise ClassCastException
        // is thrown before any lookup.
        this.root = (ConstraintLayout) v;
        this.tvHeader = v.findViewById(R.id.tvMMRTitle);
        this.ivMagicLogo = v.findViewById(R.id.ivMmr);
        this.tvUnderlined = v.findViewById(R.id.tvTerms);
        this.layoutLinkCard = v.findViewById(R.id.cbReward);
        this.layoutSignUp = v.findViewById(R.id.cbEnrollMe);
        this.etDateOfBirth = v.findViewById(R.id.etDateOfBirth);
        this.ivBack = v.findViewById(R.id.ivBack);
        // btnProceed is the Button with id btnContinue.
        this.btnProceed = v.findViewById(R.id.btnContinue);
        this.tilRewardsNumber = v.findViewById(R.id.inputRewardNo);
        this.tilLastName = v.findViewById(R.id.inputlnamemmr);
        this.etRewardsNumber = v.findViewById(R.id.etRewardNo);
        this.etLastName = v.findViewById(R.id.etLName);
        this.cbReward = v.findViewById(R.id.cbReward);
        this.cbEnrollMe = v.findViewById(R.id.cbEnrollMe);
        this.layoutRewardPrompt = v.findViewById(R.id.layoutRewardPrompt);
        this.layoutEnrollFields = v.findViewById(R.id.layoutEnrollFields);
        this.layoutRewardInputs = v.findViewById(R.id.layoutRewardInputs);
        this.layoutRewardFooter = v.findViewById(R.id.layoutRewardFooter);
        this.scrollView = v.findViewById(R.id.svAllLayout);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static MmrCardRegisterBinding inflate(LayoutInflater inflater) {
        return new MmrCardRegisterBinding(inflater.inflate(R.layout.activity_mmrcard_register, null, false));
    }
}

/*
 * Inflates the payment_vista layout and resolves the payment screen's views into public final
 * fields, so callers read each view by field instead of calling findViewById. Instances come only
 * from the static inflate, which creates a detached LinearLayout tree and hands its root to the
 * private constructor. The constructor then looks up every id once beneath that root. Nothing is
 * attached to a window here: callers pass getRoot() to setContentView or to a parent themselves.
 * The fields never change after construction, so one instance always describes exactly the one
 * tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;

import com.zentenia.marcus.theatres.R;

/**
 * Views of the ticket payment screen (payment_vista): the payment-method sections that the payment
 * options build, the new-card form and the pay button.
 */
public final class PaymentVistaBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; every other field is a view found
     * beneath it by id.
     */
    public final LinearLayout rootView;
    public final ImageView ivBackPayment;
    public final TextView tvPayAmount;
    public final TextView tvPaymentTimer;
    public final LinearLayout paymentMethodsContainer;
    /**
     * The magical, credit card, Google Pay and gift card sections share one shape: an outer
     * layout, a header, an arrow image and a content layout, each with its own id. A new section
     * of the same kind needs all four fields and all four ids, or the missing ones stay null.
     */
    public final LinearLayout magicalLayout;
    public final LinearLayout magicalHeader;
    public final ImageView magicalArrow;
    public final LinearLayout magicalContent;
    public final TextView rewardCardNumberText;
    public final TextView rewardValueText;
    public final Button rewardRedeemButton;
    public final LinearLayout voucherLayout;
    public final EditText corpIdText;
    public final EditText voucherInput;
    public final LinearLayout voucherPinLayout;
    public final TextView voucherNoteText;
    public final TextView voucherTermsButton;
    public final LinearLayout commonPaymentLayout;
    public final TextView passportTitle;
    public final ImageView choosePassport;
    public final EditText passportNumberText;
    public final ImageView scanBtn;
    public final LinearLayout creditCardLayout;
    public final LinearLayout creditCardHeader;
    public final ImageView creditCardArrow;
    public final LinearLayout creditCardContent;
    public final LinearLayout savedCardsLayout;
    public final RecyclerView savedCardsRecycler;
    public final RadioButton newCardCheck;
    public final LinearLayout newCardLayout;
    /**
     * Each TextInputLayout is paired with the EditText declared after it (card number, expiry,
     * CVV, ZIP, first and last name). The EditText is looked up by its own id rather than through
     * TextInputLayout.getEditText(), so both ids must exist in the layout; a missing one leaves
     * only that field null.
     */
    public final TextInputLayout tilCardNumber;
    public final EditText etCardNumber;
    public final TextInputLayout tilExpiryDate;
    public final EditText etExpiryDate;
    public final TextInputLayout tilCvv;
    public final EditText etCvv;
    public final TextInputLayout tilZipCode;
    public final EditText etZipCode;
    public final TextInputLayout tilFirstName;
    public final EditText etFirstName;
    public final TextInputLayout tilLastName;
    public final EditText etLastName;
    public final CheckBox cbSaveCard;
    public final LinearLayout googlePayLayout;
    public final LinearLayout googlePayHeader;
    public final ImageView googlePayArrow;
    public final LinearLayout googlePayContent;
    public final TextView googlePayAmountText;
    public final LinearLayout giftCardLayout;
    public final LinearLayout giftCardHeader;
    public final ImageView giftCardArrow;
    public final LinearLayout giftCardContent;
    public final TextView amountText;
    public final LinearLayout giftCardsListLayout;
    public final LinearLayout savedGiftCardsLayout;
    public final RecyclerView giftCardsRecycler;
    public final RadioButton newGiftCardCheck;
    public final LinearLayout newGiftCardLayout;
    public final EditText etGiftCardNumber;
    public final EditText etGiftCardPin;
    public final Button btApplyGiftCard;
    /**
     * The voucher PIN entry has its own id, apart from its container voucherPinLayout and from
     * voucherInput, so the text field and the layout that holds it are reached separately.
     */
    public final EditText voucherPinText;
    public final Button btApplyVoucher;
    public final RecyclerView voucherList;
    public final Button btApplyPassport;
    public final Button btnPayNow;

    /**
     * Resolves each field with findViewById beneath rootView, which searches the whole subtree
     * depth-first and returns the first match. The generic return type is inferred from the field,
     * so an id whose view is of another class throws ClassCastException at that assignment. An id
     * absent from the layout silently leaves the field null. The lookups are independent of each
     * other, so their order carries no meaning.
     */
    private PaymentVistaBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivBackPayment = rootView.findViewById(R.id.ivBackPayment);
        tvPayAmount = rootView.findViewById(R.id.tvPayAmount);
        tvPaymentTimer = rootView.findViewById(R.id.tvPaymentTimer);
        paymentMethodsContainer = rootView.findViewById(R.id.paymentMethodsContainer);
        magicalLayout = rootView.findViewById(R.id.magicalLayout);
        magicalHeader = rootView.findViewById(R.id.magicalHeader);
        magicalArrow = rootView.findViewById(R.id.magicalArrow);
        magicalContent = rootView.findViewById(R.id.magicalContent);
        rewardCardNumberText = rootView.findViewById(R.id.rewardCardNumberText);
        rewardValueText = rootView.findViewById(R.id.rewardValueText);
        rewardRedeemButton = rootView.findViewById(R.id.rewardRedeemButton);
        voucherLayout = rootView.findViewById(R.id.voucherLayout);
        corpIdText = rootView.findViewById(R.id.corpIdText);
        voucherInput = rootView.findViewById(R.id.voucherInput);
        voucherPinLayout = rootView.findViewById(R.id.voucherPinLayout);
        voucherNoteText = rootView.findViewById(R.id.voucherNoteText);
        voucherTermsButton = rootView.findViewById(R.id.voucherTermsButton);
        commonPaymentLayout = rootView.findViewById(R.id.commonPaymentLayout);
        passportTitle = rootView.findViewById(R.id.passportTitle);
        choosePassport = rootView.findViewById(R.id.choosePassport);
        passportNumberText = rootView.findViewById(R.id.passportNumberText);
        scanBtn = rootView.findViewById(R.id.scanBtn);
        creditCardLayout = rootView.findViewById(R.id.creditCardLayout);
        creditCardHeader = rootView.findViewById(R.id.creditCardHeader);
        creditCardArrow = rootView.findViewById(R.id.creditCardArrow);
        creditCardContent = rootView.findViewById(R.id.creditCardContent);
        savedCardsLayout = rootView.findViewById(R.id.savedCardsLayout);
        savedCardsRecycler = rootView.findViewById(R.id.savedCardsRecycler);
        newCardCheck = rootView.findViewById(R.id.newCardCheck);
        newCardLayout = rootView.findViewById(R.id.newCardLayout);
        tilCardNumber = rootView.findViewById(R.id.tilCardNumber);
        etCardNumber = rootView.findViewById(R.id.etCardNumber);
        tilExpiryDate = rootView.findViewById(R.id.tilExpiryDate);
        etExpiryDate = rootView.findViewById(R.id.etExpiryDate);
        tilCvv = rootView.findViewById(R.id.tilCvv);
        etCvv = rootView.findViewById(R.id.etCvv);
        tilZipCode = rootView.findViewById(R.id.tilZipCode);
        etZipCode = rootView.findViewById(R.id.etZipCode);
        tilFirstName = rootView.findViewById(R.id.tilFirstName);
        etFirstName = rootView.findViewById(R.id.etFirstName);
        tilLastName = rootView.findViewById(R.id.tilLastName);
        etLastName = rootView.findViewById(R.id.etLastName);
        cbSaveCard = rootView.findViewById(R.id.cbSaveCard);
        googlePayLayout = rootView.findViewById(R.id.googlePayLayout);
        googlePayHeader = rootView.findViewById(R.id.googlePayHeader);
        googlePayArrow = rootView.findViewById(R.id.googlePayArrow);
        googlePayContent = rootView.findViewById(R.id.googlePayContent);
        googlePayAmountText = rootView.findViewById(R.id.googlePayAmountText);
        giftCardLayout = rootView.findViewById(R.id.giftCardLayout);
        giftCardHeader = rootView.findViewById(R.id.giftCardHeader);
        giftCardArrow = rootView.findViewById(R.id.giftCardArrow);
        giftCardContent = rootView.findViewById(R.id.giftCardContent);
        amountText = rootView.findViewById(R.id.amountText);
        giftCardsListLayout = rootView.findViewById(R.id.giftCardsListLayout);
        savedGiftCardsLayout = rootView.findViewById(R.id.savedGiftCardsLayout);
        giftCardsRecycler = rootView.findViewById(R.id.giftCardsRecycler);
        newGiftCardCheck = rootView.findViewById(R.id.newGiftCardCheck);
        newGiftCardLayout = rootView.findViewById(R.id.newGiftCardLayout);
        etGiftCardNumber = rootView.findViewById(R.id.etGiftCardNumber);
        etGiftCardPin = rootView.findViewById(R.id.etGiftCardPin);
        btApplyGiftCard = rootView.findViewById(R.id.btApplyGiftCard);
        voucherPinText = rootView.findViewById(R.id.voucherPinText);
        btApplyVoucher = rootView.findViewById(R.id.btApplyVoucher);
        voucherList = rootView.findViewById(R.id.voucherList);
        btApplyPassport = rootView.findViewById(R.id.btApplyPassport);
        btnPayNow = rootView.findViewById(R.id.btnPayNow);
    }

    /**
     * Returns the same root on every call; inflate leaves it unattached, so this is the view to
     * hand to setContentView or to add to a parent.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with a null parent and attachToRoot false yields a detached tree. With no parent
     * to build LayoutParams from, the root element's layout_* attributes are not applied. The cast
     * requires payment_vista's root element to be a LinearLayout; any other root class throws
     * ClassCastException before the constructor runs.
     */
    public static PaymentVistaBinding inflate(LayoutInflater inflater) {
        return new PaymentVistaBinding((LinearLayout) inflater.inflate(R.layout.payment_vista, null, false));
    }
}

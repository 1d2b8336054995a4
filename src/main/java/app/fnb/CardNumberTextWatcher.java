/*
 * Formats a card-number field as the user types and shows the icon for the detected card brand.
 * onTextChanged strips spaces, asks the screen's detector for a brand code, and stores that code
 * and a coupon flag on the screen. afterTextChanged adds or removes a space at each fifth
 * character so the digits fall into groups of four. Emptying the field resets the brand, the icon
 * and the CVV.
 */
package app.fnb;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb;


public final class CardNumberTextWatcher implements TextWatcher {

    public final PaymentScreen_Fnb activity;
    /**
     * Drawable id for the last detected brand; 0 when the code matches no case in the switch.
     */
    public int cardIconRes;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        if (charSequence.length() > 0) {
            // Spaces are removed before detection, so "4111 1111" reaches the detector as
            // "41111111".
            this.activity.cardType = this.activity.cardTypeDetector.detect(StringsKt.replace(charSequence.toString(), " ", "", false));
            // A code of one character or less leaves the previous icon and coupon flag in place.
            if (this.activity.cardType.length() > 1) {
                this.activity.isCouponActive = true;
                switch (this.activity.cardType) {
                    case "AMEX":
                        this.cardIconRes = R.drawable.amex;
                        break;
                    case "DINR":
                        this.cardIconRes = R.drawable.diner;
                        break;
                    case "JCB":
                        this.cardIconRes = R.drawable.cross_cc;
                        break;
                    case "MAES":
                        this.cardIconRes = R.drawable.mas_icon;
                        break;
                    case "MAST":
                        this.cardIconRes = R.drawable.mc_icon;
                        break;
                    case "SMAE":
                        this.cardIconRes = R.drawable.maestro;
                        break;
                    case "VISA":
                        this.cardIconRes = R.drawable.logo_visa;
                        break;
                    case "LASER":
                        this.cardIconRes = R.drawable.laser;
                        break;
                    case "RUPAY":
                        this.cardIconRes = R.drawable.rupay;
                        break;
                    case "DISCOVER":
                        this.cardIconRes = R.drawable.discover;
                        break;
                    // An unknown code sets resource 0, which leaves the card image empty.
                    default:
                        this.cardIconRes = 0;

                }

                this.activity.getBinding().ivCardImg.setImageResource(this.cardIconRes);
            }
        } else {
            // An empty field resets the brand to null, restores the generic card icon and clears
            // the CVV field.
            this.activity.cardType = null;
            this.activity.getBinding().ivCardImg.setImageResource(R.drawable.icon_card);
            this.activity.getBinding().etCvv.getText().clear();
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        // A space left at a length divisible by 5 is removed. For example, deleting back to "1234
        // " (length 5) drops the space, so the next backspace reaches the digits.
        if (editable.length() > 0 && editable.length() % 5 == 0 && ' ' == editable.charAt(editable.length() - 1)) {
            editable.delete(editable.length() - 1, editable.length());
        }
        // When a digit lands at length 5, 10, 15 and so on, a space is inserted before it: "12345"
        // becomes "1234 5". Splitting on spaces and requiring at most 3 parts stops new spaces
        // once three separators exist, which gives four groups.
        if (editable.length() > 0 && editable.length() % 5 == 0 && Character.isDigit(editable.charAt(editable.length() - 1)) && TextUtils.split(editable.toString(), String.valueOf(' ')).length <= 3) {
            editable.insert(editable.length() - 1, String.valueOf(' '));
        }
        // The cursor is hidden while the field has text and shown again once it is empty.
        if (editable.length() > 0) {
            this.activity.getBinding().editCard.setCursorVisible(false);
        } else {
            this.activity.getBinding().editCard.setCursorVisible(true);
        }
    }

    public CardNumberTextWatcher(PaymentScreen_Fnb fnb) {
        activity = fnb;
    }
}

/*
 * Applies the result of a gift-card payment to the payment screen. After closing the shared
 * progress dialog, a successful response updates the amount labels and the running gift total. It
 * marks the card at the screen's retryCount position as selected with its new balance and copies
 * that card's number and pin into the screen's gift and promo fields. When an enable_mmr value is
 * present, it sets the state of the magical section and rebuilds the card adapter. A failed
 * response only shows the server's message.
 */
package app.fnb;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard.FnbGiftPaymentResp;
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.GiftCard;
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb;
import com.zentenia.marcus.theatres.payment.GiftCardAdapterFnb;

import dialogs.DialogBuilder;
import java.util.ArrayList;
import progress.ProgressDialogHolder;

public final class GiftPaymentObserver implements Observer {
    public final PaymentScreen_Fnb activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FnbGiftPaymentResp fnbGiftPaymentResp2 = (FnbGiftPaymentResp) obj;
        try {
            Dialog dialog = ProgressDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = ProgressDialogHolder.dialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null response throws here, before its status is checked.
        Intrinsics.checkNotNull(fnbGiftPaymentResp2);
        if (fnbGiftPaymentResp2.getSTATUS()) {
            this.activity.isPaidWithRewards = true;
            // Both labels and displayAmount receive the same "$"-prefixed remaining value; a
            // remaining value of "12.50" shows as "$12.50".
            this.activity.getBinding().tvAmount.setText("$" + fnbGiftPaymentResp2.getDATA().getRemaining_order_value());
            this.activity.getBinding().tvAmntToPay.setText("$" + fnbGiftPaymentResp2.getDATA().getRemaining_order_value());
            PaymentScreen_Fnb paymentScreen_Fnb = this.activity;
            StringBuilder sb = new StringBuilder();
            sb.append('$');
            sb.append(fnbGiftPaymentResp2.getDATA().getRemaining_order_value());
            Intrinsics.checkNotNullParameter(sb.toString(), "<set-?>");
            paymentScreen_Fnb.displayAmount = sb.toString();
            // The applied balance is added rather than assigned, so successive cards build up:
            // applying 5.00 and then 3.50 raises the total by 8.50.
            this.activity.giftCardAmount += Float.parseFloat(fnbGiftPaymentResp2.getDATA().getGift_balance_applied());
            ArrayList arrayList = this.activity.giftCardItems;
            int size = arrayList.size();
            // Every card is deselected first, and only the card at position retryCount is selected
            // again; if retryCount falls outside the list, no card stays selected.
            for (int i = 0; i < size; i++) {
                ((GiftCard) arrayList.get(i)).setSelectFlag(false);
                if (i == this.activity.retryCount) {
                    GiftCard giftCard = (GiftCard) arrayList.get(i);
                    giftCard.setBal("$" + fnbGiftPaymentResp2.getDATA().getGift_balance_after_apply());
                    PaymentScreen_Fnb paymentScreen_Fnb2 = this.activity;
                    String card_no = ((GiftCard) arrayList.get(i)).getCard_no();
                    Intrinsics.checkNotNullParameter(card_no, "<set-?>");
                    // The card number goes to both giftCardNumber and promoCode, and the pin goes
                    // to promoDescription.
                    paymentScreen_Fnb2.giftCardNumber = card_no;
                    // The pin is only null-checked here; it is read again below when it is stored.
                    Intrinsics.checkNotNullParameter(((GiftCard) arrayList.get(i)).getPin(), "<set-?>");
                    PaymentScreen_Fnb paymentScreen_Fnb3 = this.activity;
                    String card_no2 = ((GiftCard) arrayList.get(i)).getCard_no();
                    Intrinsics.checkNotNullParameter(card_no2, "<set-?>");
                    paymentScreen_Fnb3.promoCode = card_no2;
                    PaymentScreen_Fnb paymentScreen_Fnb4 = this.activity;
                    String pin = ((GiftCard) arrayList.get(i)).getPin();
                    Intrinsics.checkNotNullParameter(pin, "<set-?>");
                    paymentScreen_Fnb4.promoDescription = pin;
                    ((GiftCard) arrayList.get(i)).setCheckbal(true);
                    ((GiftCard) arrayList.get(i)).setSelectFlag(true);
                    // promoCodeAmount is set to "1" only when a card matches retryCount.
                    this.activity.promoCodeAmount = "1";
                }
            }
            // A null or empty enable_mmr leaves the filter, the section and the adapter as they
            // were.
            if (fnbGiftPaymentResp2.getDATA().getEnable_mmr() != null && fnbGiftPaymentResp2.getDATA().getEnable_mmr().length() != 0) {
                PaymentScreen_Fnb paymentScreen_Fnb5 = this.activity;
                String enable_mmr = fnbGiftPaymentResp2.getDATA().getEnable_mmr();
                Intrinsics.checkNotNullParameter(enable_mmr, "<set-?>");
                paymentScreen_Fnb5.giftCardFilter = enable_mmr;
                // The values "0" and "2" dim the section to half opacity and make it unclickable;
                // any other non-empty value restores full opacity and clicks.
                if (Intrinsics.areEqual(fnbGiftPaymentResp2.getDATA().getEnable_mmr(), "0") || Intrinsics.areEqual(fnbGiftPaymentResp2.getDATA().getEnable_mmr(), "2")) {
                    this.activity.getBinding().llMagicalVisible.setAlpha(0.5f);
                    this.activity.getBinding().llMagicalVisible.setClickable(false);
                } else {
                    this.activity.getBinding().llMagicalVisible.setAlpha(1.0f);
                    this.activity.getBinding().llMagicalVisible.setClickable(true);
                }
                String enable_mmr2 = fnbGiftPaymentResp2.getDATA().getEnable_mmr();
                PaymentScreen_Fnb paymentScreen_Fnb6 = this.activity;
                PaymentScreen_Fnb context = paymentScreen_Fnb6.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                GiftCardListener giftCardActionListener = paymentScreen_Fnb6.giftCardListener;
                PaymentScreen_Fnb paymentScreen_Fnb7 = this.activity;
                // A new adapter is built over the same card list with the filter value and the
                // screen's listener, and it replaces the previous one.
                paymentScreen_Fnb7.giftCardAdapter = new GiftCardAdapterFnb(arrayList, enable_mmr2, context, giftCardActionListener);
                RecyclerView recyclerView = paymentScreen_Fnb7.getBinding().rvSavedGiftCards;
                GiftCardAdapterFnb giftCardAdapterFnb = this.activity.giftCardAdapter;
                if (giftCardAdapterFnb != null) {
                    recyclerView.setAdapter(giftCardAdapterFnb);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("giftCardAdapter");
                    throw null;
                }
            }
            // Refreshing the current adapter redraws the new balance and selection; if no adapter
            // was ever assigned, the lateinit check throws.
            GiftCardAdapterFnb giftCardAdapterFnb2 = this.activity.giftCardAdapter;
            if (giftCardAdapterFnb2 != null) {
                giftCardAdapterFnb2.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("giftCardAdapter");
                throw null;
            }
        } else {
            // On failure the screen's amounts and cards stay unchanged; only the alert is shown.
            DialogBuilder.alert(this.activity, fnbGiftPaymentResp2.getDATA().getMessage(), null, AlertButtonAction.ALERT_ACTION_21).show();
        }
    }

    public GiftPaymentObserver(PaymentScreen_Fnb paymentScreen_Fnb) {
        this.activity = paymentScreen_Fnb;
    }
}

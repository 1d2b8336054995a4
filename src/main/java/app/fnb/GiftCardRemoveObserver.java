/*
 * Handles the server's reply to removing a gift card on the food-and-beverage payment screen. It
 * first dismisses the shared progress dialog. On success it writes straight into the
 * PaymentScreen_Fnb public fields: it resets the amounts, the rewards flag and the promo fields,
 * updates one entry of the gift-card list and redraws that list. On failure it only shows the
 * server's message, and the screen's fields stay as they were.
 */
package app.fnb;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import progress.ProgressDialogHolder;
import dialogs.DialogBuilder;
import com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard.FnbRemoveGiftCardRes;
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.GiftCard;
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb;
import com.zentenia.marcus.theatres.payment.GiftCardAdapterFnb;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class GiftCardRemoveObserver implements Observer {
    /**
     * The screen whose public fields and view binding are written each time a response arrives.
     */
    public final PaymentScreen_Fnb screen;

    public GiftCardRemoveObserver(PaymentScreen_Fnb screen) {
        this.screen = screen;
    }

    @Override
    public final void onChanged(Object obj) {
        // This cast is unchecked, so the observer may only be attached to a source that emits
        // FnbRemoveGiftCardRes values; anything else throws ClassCastException before the dialog
        // is touched.
        FnbRemoveGiftCardRes fnbRemoveGiftCardRes = (FnbRemoveGiftCardRes) obj;
        // Any exception from checking or dismissing the shared dialog is logged and swallowed, so
        // the response is still applied even if the dialog cannot be closed.
        try {
            Dialog dialog = ProgressDialogHolder.dialog;
            boolean showing = false;
            if (dialog != null && dialog.isShowing()) {
                showing = true;
            }
            if (showing) {
                Dialog dialog2 = ProgressDialogHolder.dialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null response throws a NullPointerException here, after the progress dialog has
        // already been dismissed.
        Intrinsics.checkNotNull(fnbRemoveGiftCardRes);
        if (fnbRemoveGiftCardRes.getSTATUS()) {
            PaymentScreen_Fnb paymentScreen_Fnb = this.screen;
            paymentScreen_Fnb.isPaidWithRewards = false;
            // Both amount views and displayAmount get the same text, which is the remaining order
            // value with "$" in front: a value rendered as 12.5 becomes "$12.5".
            paymentScreen_Fnb.getBinding().tvAmount.setText("$" + fnbRemoveGiftCardRes.getDATA().getRemaining_order_value());
            paymentScreen_Fnb.getBinding().tvAmntToPay.setText("$" + fnbRemoveGiftCardRes.getDATA().getRemaining_order_value());
            String str = "$" + fnbRemoveGiftCardRes.getDATA().getRemaining_order_value();
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            paymentScreen_Fnb.displayAmount = str;
            // The applied gift-card amount goes back to zero, so nothing from a card counts toward
            // the order after removal.
            paymentScreen_Fnb.giftCardAmount = 0.0f;
            ArrayList<GiftCard> list = paymentScreen_Fnb.giftCardItems;
            int size = list.size();
            // Only the item whose index equals retryCount is changed. If retryCount is outside
            // 0..size-1, no item changes and giftCardNumber keeps its old value.
            for (int i = 0; i < size; i++) {
                if (i == paymentScreen_Fnb.retryCount) {
                    // The matching card shows its balance after removal, gives its card number to
                    // the screen and has its check-balance flag cleared.
                    list.get(i).setBal("$" + fnbRemoveGiftCardRes.getDATA().getGift_balance_after_remove());
                    String card_no = list.get(i).getCard_no();
                    Intrinsics.checkNotNullParameter(card_no, "<set-?>");
                    paymentScreen_Fnb.giftCardNumber = card_no;
                    String pin = list.get(i).getPin();
                    Intrinsics.checkNotNullParameter(pin, "<set-?>");
                    list.get(i).setCheckbal(false);
                }
            }
            // Removing the card also clears any applied promo, so all three promo fields become
            // empty strings.
            paymentScreen_Fnb.promoCode = "";
            paymentScreen_Fnb.promoDescription = "";
            paymentScreen_Fnb.promoCodeAmount = "";
            String enable_mmr = fnbRemoveGiftCardRes.getDATA().getEnable_mmr();
            // A non-empty enable_mmr is stored as the filter, makes the magical row opaque and
            // clickable, and rebuilds the adapter over the same list. A null or empty value keeps
            // the existing adapter and filter.
            if (!(enable_mmr == null || enable_mmr.length() == 0)) {
                String enable_mmr2 = fnbRemoveGiftCardRes.getDATA().getEnable_mmr();
                Intrinsics.checkNotNullParameter(enable_mmr2, "<set-?>");
                paymentScreen_Fnb.giftCardFilter = enable_mmr2;
                paymentScreen_Fnb.getBinding().llMagicalVisible.setAlpha(1.0f);
                paymentScreen_Fnb.getBinding().llMagicalVisible.setClickable(true);
                String enable_mmr3 = fnbRemoveGiftCardRes.getDATA().getEnable_mmr();
                PaymentScreen_Fnb paymentScreen_Fnb2 = paymentScreen_Fnb.context;
                if (paymentScreen_Fnb2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                paymentScreen_Fnb.giftCardAdapter = new GiftCardAdapterFnb(list, enable_mmr3, paymentScreen_Fnb2, paymentScreen_Fnb.giftCardListener);
                RecyclerView giftCardsRecycler = paymentScreen_Fnb.getBinding().rvSavedGiftCards;
                GiftCardAdapterFnb adapter = paymentScreen_Fnb.giftCardAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("giftCardAdapter");
                    throw null;
                }
                giftCardsRecycler.setAdapter(adapter);
            }
            // With no adapter ever assigned, this throws an uninitialized-property exception.
            // Otherwise the whole list redraws with the updated balance and flag.
            RecyclerView.Adapter giftCardAdapterFnb = paymentScreen_Fnb.giftCardAdapter;
            if (giftCardAdapterFnb != null) {
                giftCardAdapterFnb.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("giftCardAdapter");
                throw null;
            }
        } else {
            // On failure an alert shows the DATA message with AlertOkAction.action26, and no
            // screen field changes.
            DialogBuilder.showAlert(this.screen, fnbRemoveGiftCardRes.getDATA().getMessage(), null, AlertOkAction.action26).show();
        }
    }
}

/*
 * Handles the gift-card list response for GiftCardsFragment. When the status is true, each
 * returned card is appended to the static selectedGiftCards list, then the fragment's adapter and
 * empty view are refreshed and the shared progress dialog is dismissed. A false status only
 * dismisses the dialog. Any exception, including one from a null response, is printed, and
 * dismissing the dialog is still attempted, so every path tries to close it.
 */
package app.myaccount.ui;

import android.app.Dialog;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.api.ApiModels.myaccount.GiftCardInfo;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.GiftCards;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyGiftCardResp;
import com.zentenia.marcus.theatres.myaccount.GiftCardsFragment;

import progress.ProgressDialogHolder;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCardsObserver2 implements Observer {
    public final GiftCardsFragment fragment;

    public GiftCardsObserver2(GiftCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        MyGiftCardResp it = (MyGiftCardResp) t;
        GiftCardsFragment fragment = this.fragment;
        try {
            Intrinsics.checkNotNull(it);
            if (it.getSTATUS()) {
                // The response holds card numbers and PINs, so it is not written to the log
                Log.e("getUserCardsRes", "GCFrag320 onCreate: getUserCardsRes");
                // Cards are appended, not replaced: nothing clears selectedGiftCards first, so
                // receiving the same response twice lists each card twice.
                java.util.Iterator cardIterator = it.getData().getCard_info().iterator();
                while (cardIterator.hasNext()) {
                    MyGiftCardResp.CardInfo cardInfo = (MyGiftCardResp.CardInfo) cardIterator.next();
                    GiftCards giftCards = GiftCardsFragment.selectedGiftCards;
                    // The first GiftCardInfo argument is an empty string; the others are copied
                    // field by field from the response card.
                    GiftCardsFragment.selectedGiftCards.getCard_info().add(new GiftCardInfo("", cardInfo.getCard_name(), cardInfo.getCard_no(), cardInfo.getPin(), cardInfo.getQrcode_url(), cardInfo.getCard_image(), cardInfo.getCardmaskno()));
                }
                // Notified once per response, after the whole loop has run, not once per card.
                fragment.getAdapter().notifyDataSetChanged();
                fragment.updateEmptyView();
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                    // Returns here, so the dismissal below runs only when the status is false.
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }
            try {
                Dialog dialog3 = ProgressDialogHolder.dialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    Dialog dialog4 = ProgressDialogHolder.dialog;
                    Intrinsics.checkNotNull(dialog4);
                    dialog4.dismiss();
                }
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Dialog dialog5 = ProgressDialogHolder.dialog;
                if (dialog5 != null && dialog5.isShowing()) {
                    Dialog dialog6 = ProgressDialogHolder.dialog;
                    Intrinsics.checkNotNull(dialog6);
                    dialog6.dismiss();
                }
            } catch (Exception ex22) {
                ex22.printStackTrace();
            }
        }
    }
}

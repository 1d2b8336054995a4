/*
 * Asks the user to confirm deleting one reward card. On click it reads the card number at the
 * stored position from the adapter's LoyaltyNo data and takes the Rewards activity from the
 * adapter's listener. It then shows a confirm dialog whose handler is a DeleteCardDialogHandler
 * built for that activity and card number.
 */
package app.myaccount.ui;

import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.myaccount.LoyaltyNo;
import com.zentenia.marcus.theatres.myaccount.Rewards;

import dialogs.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class CardDeleteClickListener implements View.OnClickListener {
    public final RewardCardAdapter holder;

    /**
     * Index into getCard_info(); it is read only at click time, so it must still be in range then.
     */
    public final int position;

    public CardDeleteClickListener(RewardCardAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }



    @Override
    public final void onClick(View it) {
        RewardCardAdapter holder = this.holder;
        final int position = this.position;

        // A listener of any other type makes this cast throw ClassCastException.
        RewardsHolder listener = (RewardsHolder) holder.listener;

        Intrinsics.checkNotNullParameter(it, "it");

        String cardno = ((LoyaltyNo) holder.data)
                .getCard_info().get(position).getCard_no();

        Intrinsics.checkNotNullExpressionValue(cardno, "cardno");
        Rewards activity = listener.rewards;
        DeleteCardDialogHandler deleteListener = new DeleteCardDialogHandler(
                activity, cardno, 1);
        // setCancelable(false) is applied to the dialog after show, so back presses and outside
        // touches don't close it.
        DialogBuilder.buildConfirmDialog(activity, "Are you sure you want to delete this card ?",  null,deleteListener).show().setCancelable(
                false);
    }
}

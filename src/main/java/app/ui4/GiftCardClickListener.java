/*
 * Click handler for a gift-card row that opens QrActivity, passing the card's image URL and PIN as
 * the "imgUrl" and "pin" extras. Both kind values run the same steps. The card is looked up by
 * position in the adapter's list at click time, so the list must still hold that index. A null
 * mcontext on the adapter ends the click in an exception instead of opening anything.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes;
import com.zentenia.marcus.theatres.myaccount.QrActivity;
import sp.Intrinsics;

public final class GiftCardClickListener implements View.OnClickListener {
    public final int kind;
    public final GiftCardAdapter2 owner;
    /**
     * Fixed when the listener is built and read against the adapter's current list on each click.
     */
    public final int position;

    public GiftCardClickListener(GiftCardAdapter2 owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        GiftCardAdapter2 adapter = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                String card_image = ((GetUserCardsRes.GetUserData.GiftCard) adapter.getUserCards().get(position)).getCard_image();
                String pin = ((GetUserCardsRes.GetUserData.GiftCard) adapter.getUserCards().get(position)).getPin();
                Context context = adapter.mcontext;
                if (context != null) {
                    Intent intent = new Intent(context, (Class<?>) QrActivity.class);
                    intent.putExtra("imgUrl", card_image);
                    intent.putExtra("pin", pin);
                    // mcontext is read again before starting the activity; if it is null here, the
                    // click also ends in an exception.
                    Context context2 = adapter.mcontext;
                    if (context2 != null) {
                        context2.startActivity(intent);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                }
                // Reached when mcontext is null. throw null makes sure the click ends in an
                // exception even if the preceding call returns.
                Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                throw null;
            // Same lookup and launch as kind 0.
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                String card_image2 = ((GetUserCardsRes.GetUserData.GiftCard) adapter.getUserCards().get(position)).getCard_image();
                String pin2 = ((GetUserCardsRes.GetUserData.GiftCard) adapter.getUserCards().get(position)).getPin();
                Context context3 = adapter.mcontext;
                if (context3 != null) {
                    Intent intent2 = new Intent(context3, (Class<?>) QrActivity.class);
                    intent2.putExtra("imgUrl", card_image2);
                    intent2.putExtra("pin", pin2);
                    Context context4 = adapter.mcontext;
                    if (context4 != null) {
                        context4.startActivity(intent2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                throw null;
        }
    }
}

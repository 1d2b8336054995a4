/*
 * Click handling for the gift-cards screen: id 0 opens EnrollGiftCard for a result and any other
 * id finishes the screen.
 */
package app.myaccount.ui;

import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.myaccount.GiftCards;
import com.zentenia.marcus.theatres.myaccount.EnrollGiftCard;
import com.zentenia.marcus.theatres.myaccount.GiftCardsFragment;

public final class GiftCardsClickListener implements View.OnClickListener
{
    // Selects which of the click handlers sharing this class runs.
    public final int id;
    public final GiftCardsFragment fragment;

    public GiftCardsClickListener(final GiftCardsFragment giftCardsFragment, final int id) {
        this.id = id;
        this.fragment = giftCardsFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            default: {
                final GiftCards selectedGiftCards = GiftCardsFragment.selectedGiftCards;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.finish();
                return;
            }
            case 0: {
                final GiftCards selectedGiftCards = GiftCardsFragment.selectedGiftCards;
                final GiftCardsFragment fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Request code 1 is the value this screen's result handling receives when
                // EnrollGiftCard finishes.
                fragment.startActivityForResult(new Intent(fragment.getAppContext(), (Class)EnrollGiftCard.class), 1);
                return;
            }
        }
    }
}

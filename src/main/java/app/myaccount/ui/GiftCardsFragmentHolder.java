/*
 * Holds a GiftCardsFragment, which GiftCardsObserver passes to each GiftCardsAdapter it builds as
 * the card-action listener.
 */
package app.myaccount.ui;

import com.zentenia.marcus.theatres.myaccount.GiftCardsFragment;

public final class GiftCardsFragmentHolder
{
    public final GiftCardsFragment fragment;

    public GiftCardsFragmentHolder(GiftCardsFragment giftCardsFragment) {
        this.fragment = giftCardsFragment;
    }
}

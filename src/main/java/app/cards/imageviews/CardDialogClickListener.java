/*
 * Dialog button callback that passes the adapter, position, card, dialog and clicked button to a
 * static handler on either the basic or the illustration view holder. The kind field picks which
 * handler.
 */
package app.cards.imageviews;

import android.content.DialogInterface;

import com.moengage.cards.ui.internal.adapter.BasicViewHolder;
import com.moengage.cards.ui.internal.adapter.IllustrationViewHolder;

import cards.ui2.CardListAdapter;

import cardmodel.Card;

public final class CardDialogClickListener implements DialogInterface.OnClickListener {
    // 0 handles basic cards, any other value illustration cards
    public final int kind;
    public final CardListAdapter cardListAdapter;
    public final Card card;
    public final int position;

    /**
     * The arguments come in the order adapter, position, card, kind, which is not the field order,
     * so callers pass kind last.
     */
    public CardDialogClickListener(CardListAdapter cardListAdapter, int position, Card card, int kind) {
        this.kind = kind;
        this.cardListAdapter = cardListAdapter;
        this.position = position;
        this.card = card;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        CardListAdapter cardListAdapter = this.cardListAdapter;
        Card card = this.card;
        int position = this.position;
        // kind 0 goes to BasicViewHolder.f; 1 or any other value goes to IllustrationViewHolder.g,
        // so every value is handled.
        switch (kind) {
            case 0:
                BasicViewHolder.f(cardListAdapter, position, card, dialogInterface, which);
                break;
            default:
                IllustrationViewHolder.g(cardListAdapter, position, card, dialogInterface, which);
                break;
        }
    }
}

/*
 * Long-click callback that forwards the view holder, activity, adapter, position, card and clicked
 * view to a static handler on the basic or illustration view holder, picked by kind. The handler's
 * boolean is returned as the listener's result.
 */
package app.cards.imageviews;

import android.app.Activity;
import android.view.View;

import com.moengage.cards.ui.internal.adapter.BasicViewHolder;
import com.moengage.cards.ui.internal.adapter.IllustrationViewHolder;

import cards.ui2.CardListAdapter;
import cards.ui2.CardViewHolder;

import cardmodel.Card;

public final class CardLongClickListener implements View.OnLongClickListener {
    // 0 handles basic cards, any other value illustration cards
    public final int kind;
    public final Activity activity;
    public final CardListAdapter cardListAdapter;
    public final Card card;
    public final int position;
    /**
     * Must be the concrete holder that matches kind, because onLongClick casts it: BasicViewHolder
     * for 0, IllustrationViewHolder otherwise. A mismatch throws ClassCastException.
     */
    public final CardViewHolder viewHolder;

    public CardLongClickListener(CardViewHolder cardViewHolder, Activity activity, CardListAdapter cardListAdapter, int position, Card card, int kind) {
        this.kind = kind;
        this.viewHolder = cardViewHolder;
        this.activity = activity;
        this.cardListAdapter = cardListAdapter;
        this.position = position;
        this.card = card;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        CardViewHolder cardViewHolder = this.viewHolder;
        // The returned boolean tells Android whether the long click was consumed.
        return kind != 0 ? IllustrationViewHolder.f((IllustrationViewHolder) cardViewHolder, this.activity, this.cardListAdapter, this.position, this.card, view) : BasicViewHolder.h((BasicViewHolder) cardViewHolder, this.activity, this.cardListAdapter, this.position, this.card, view);
    }
}

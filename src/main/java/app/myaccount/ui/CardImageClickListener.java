package app.myaccount.ui;

import android.view.View;

/**
 * A tap on a reward card row's picture: 0 (the card) shows its QR code in its place, 1 (the QR
 * code) shows the card again.
 */
public final class CardImageClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final int which;

    public CardImageClickListener(ItemViewHolder holder, int which) {
        this.holder = holder;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        holder.leftIcon.setVisibility(which == 0 ? View.GONE : View.VISIBLE);
        holder.rightIcon.setVisibility(which == 0 ? View.VISIBLE : View.GONE);
    }
}

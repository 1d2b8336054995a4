/*
 * Holds one gift card row; GiftCardAdapter2 sets both of its text views right after inflating
 * adapter_giftcard.
 */
package app.booking.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GiftCardViewHolder
extends RecyclerView.ViewHolder {
    public TextView giftCardAmountText;
    public TextView giftCardNoText;

    public GiftCardViewHolder(View view) {
        super(view);
    }
}

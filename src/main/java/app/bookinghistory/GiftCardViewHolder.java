/*
 * Holds a gift-card row's number text, amount text and icon, which GiftCardAdapter2 sets right
 * after creating the holder.
 */
package app.bookinghistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GiftCardViewHolder extends RecyclerView.ViewHolder {
    public TextView giftCardNo;
    public TextView giftCardAmount;
    public ImageView giftIcon;

    public GiftCardViewHolder(View view) {
        super(view);
    }
}

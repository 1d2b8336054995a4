/*
 * Holds a gift card row's number text, amount text and icon views; each stays null until assigned
 * after construction.
 */
package app.clicks2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GiftCardItemHolder extends RecyclerView.ViewHolder {
    public TextView giftCardNoText;
    public TextView giftCardAmountText;
    public ImageView giftIconView;

    public GiftCardItemHolder(View view) {
        super(view);
    }
}

/*
 * Caches one gift card row's number text, amount text and icon views; GiftCardAdapter2 assigns
 * them right after constructing it.
 */
package app.clicks2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GiftCardHolder extends RecyclerView.ViewHolder {
    public TextView giftCardNoText;
    public TextView giftCardAmountText;
    public ImageView giftIconView;

    public GiftCardHolder(View viewl) {
        super(viewl);
    }
}

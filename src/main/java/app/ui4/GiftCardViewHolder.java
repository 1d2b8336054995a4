/*
 * Row holder for the gift-card list. The constructor only stores the root view, so its view fields
 * stay null until the code that binds the row fills them.
 */
package app.ui4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GiftCardViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconImage;
    public ImageView logoImage;
    public ImageView qrImage;
    public TextView titleText;
    public View container;

    public GiftCardViewHolder(View view) {
        super(view);
    }
}

/*
 * Holds the four text views of one confirmed-item row; FnbItemAdapter fills these public fields
 * after inflating the row when its view type is 0.
 */
package app.booking.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FnbConfirmationViewHolder extends RecyclerView.ViewHolder {
    public TextView itemCount;
    public TextView itemName;
    public TextView price;
    public TextView quantity;

    public FnbConfirmationViewHolder(View view) {
        super(view);
    }
}

/*
 * Holds the four text views of one cancelled-item row; FnbItemAdapter creates it and fills its
 * public fields after inflating the row.
 */
package app.booking.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FnbCancelItemViewHolder extends RecyclerView.ViewHolder {
    public TextView itemCount;
    public TextView itemName;
    public TextView price;
    public TextView quantity;

    public FnbCancelItemViewHolder(View view) {
        super(view);
    }
}

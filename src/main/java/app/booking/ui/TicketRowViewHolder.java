/*
 * Holds one ticket row view for a RecyclerView; its four public text views stay null until the
 * code creating the holder assigns them.
 */
package app.booking.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TicketRowViewHolder
extends RecyclerView.ViewHolder {
    public TextView amountText;
    public TextView countText;
    public TextView titleText;
    public TextView totalText;

    public TicketRowViewHolder(View view) {
        super(view);
    }
}

/*
 * Holds one row of FnbSummaryAdapter in FnbReceipt mode; the adapter assigns its three text views
 * when it creates the holder.
 */
package app.booking.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FnbRowViewHolder
extends RecyclerView.ViewHolder {
    public TextView ageGroupText;
    public TextView ticketCountText;
    public TextView totalText;

    public FnbRowViewHolder(View view) {
        super(view);
    }
}

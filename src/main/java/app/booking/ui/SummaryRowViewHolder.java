/*
 * Holds one summary row view with five public text views, one more than the similar row holders;
 * all stay null until whoever creates it assigns them.
 */
package app.booking.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SummaryRowViewHolder
extends RecyclerView.ViewHolder {
    public TextView amountText;
    public TextView countText;
    public TextView extraText;
    public TextView titleText;
    public TextView totalText;

    public SummaryRowViewHolder(View view) {
        super(view);
    }
}

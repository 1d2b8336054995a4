/*
 * Holds the title, subtitle, amount and container views of a summary row; the constructor only
 * passes the view up, leaving each field null until assigned elsewhere.
 */
package app.bookinghistory;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public TextView amountText;
    public TextView subtitleText;
    public TextView titleText;
    public ConstraintLayout container;

    public SummaryViewHolder(View view) {
        super(view);
    }
}

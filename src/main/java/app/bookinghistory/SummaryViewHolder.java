package app.bookinghistory;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.r1_2;

/**
 * Holds a summary row's views. The constructor assigns none of the fields.
 */
public final class SummaryViewHolder extends r1_2 {
    public TextView amountText;
    public TextView subtitleText;
    public TextView titleText;
    public ConstraintLayout container;

    public SummaryViewHolder(View view) {
        super(view);
    }
}

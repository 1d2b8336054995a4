package app.bookinghistory;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.r1_2;

/**
 * Holds a payment row's views. The constructor assigns none of the fields.
 */
public final class PaymentRowViewHolder extends r1_2 {
    public TextView labelText;
    public TextView amountText;
    public TextView statusText;
    public TextView valueText;
    public ConstraintLayout container;

    public PaymentRowViewHolder(View view) {
        super(view);
    }
}

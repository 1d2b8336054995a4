/*
 * Holds the views of one payment row in a RecyclerView; the constructor assigns none of the public
 * fields, so they stay null until other code sets them.
 */
package app.bookinghistory;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class PaymentRowViewHolder extends RecyclerView.ViewHolder {
    public TextView labelText;
    public TextView amountText;
    public TextView statusText;
    public TextView valueText;
    public ConstraintLayout container;

    public PaymentRowViewHolder(View view) {
        super(view);
    }
}

/*
 * Holder with five mutable view fields that are still null after construction; whoever binds it
 * must look them up and assign them first.
 */
package app.myaccount.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SummaryViewHolder2 extends RecyclerView.ViewHolder {
    public TextView statusText;
    public TextView valueText;
    public View divider;
    public TextView amountText;
    public TextView titleText;

    public SummaryViewHolder2(View view) {
        super(view);
    }
}

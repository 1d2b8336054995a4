/*
 * Keeps the six views of a food-item row. They start null, and FnbItemAdapter assigns each one in
 * onCreateViewHolder when its mode is 0.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FnbConfirmationViewHolder extends RecyclerView.ViewHolder {
    public TextView itemName;
    public TextView modifiers;
    public RelativeLayout discountLayout;
    public TextView itemDiscount;
    public TextView price;
    public TextView quantity;

    public FnbConfirmationViewHolder(View view) {
        super(view);
    }
}

/*
 * Keeps the six views of a food-item row. They start null, and FnbCancelAdapter.onCreateViewHolder
 * assigns each one from the inflated layout before any bind.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FnbCancelViewHolder extends RecyclerView.ViewHolder {
    public TextView itemName;
    public TextView modifiers;
    public RelativeLayout discountLayout;
    public TextView itemDiscount;
    public TextView price;
    public TextView quantity;

    public FnbCancelViewHolder(View view) {
        super(view);
    }
}

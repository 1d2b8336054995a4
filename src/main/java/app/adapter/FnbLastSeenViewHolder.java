/*
 * Keeps the six views of a food-item row. They start null, and
 * FnbLastSeenAdapter.onCreateViewHolder assigns each one from the inflated layout before binding.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FnbLastSeenViewHolder extends RecyclerView.ViewHolder {
    public TextView itemName;
    public TextView modifiers;
    public RelativeLayout discountLayout;
    public TextView itemDiscount;
    public TextView price;
    public TextView quantity;

    public FnbLastSeenViewHolder(View view) {
        super(view);
    }
}

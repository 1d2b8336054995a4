/*
 * Holds references to the views of one food order row; the constructor assigns none of them, so
 * each field stays null until the creating code sets it.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FnbOrderViewHolder extends RecyclerView.ViewHolder {
    public TextView quantityView;
    public TextView priceView;
    public TextView itemsView;
    public TextView nameView;
    public RelativeLayout discountLayout;
    public TextView discountView;

    public FnbOrderViewHolder(View view) {
        super(view);
    }
}

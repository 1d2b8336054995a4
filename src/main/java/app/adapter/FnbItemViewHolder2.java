/*
 * Holds the six row views for FnbItemAdapter2; the constructor sets none of them, and the
 * adapter's onCreateViewHolder assigns each field right after construction.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FnbItemViewHolder2 extends RecyclerView.ViewHolder {
    public TextView quantityView;
    public TextView priceView;
    public TextView itemsView;
    public TextView nameView;
    public RelativeLayout discountLayout;
    public TextView discountView;

    public FnbItemViewHolder2(View view) {
        super(view);
    }
}

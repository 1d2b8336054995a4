/*
 * Holds the views of one item row as public fields, among them minus and plus icons and an amount
 * text. The constructor passes only the row view up, so each field stays null until it is set
 * elsewhere.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FnbItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;
    public TextView titleView;
    public TextView subtitleView;
    public TextView priceView;
    public TextView badge;
    public ImageView iconView;
    public View container;
    public TextView tvDesc;
    public TextView tvAmount;
    public ImageView ivMinus;
    public ImageView ivPlus;
    public View fnb_view;

    public FnbItemViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Holds a row's layout, text and line views. The constructor only passes the row up, so whoever
 * creates the holder must assign all three.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout menuLayout;
    public TextView         menuText;
    public View             lineView;

    public BannerViewHolder(View view) {
        super(view);
    }
}

/*
 * Holds the views of one food item row for a RecyclerView adapter, kept as public fields so the
 * binding code can fill them directly.
 */
package app.fnb.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FoodItemViewHolder extends RecyclerView.ViewHolder {
    public Button actionButton;
    public ConstraintLayout contentLayout;
    public View container;
    public TextView detailText;
    public ImageView icon;
    public TextView priceText;
    public TextView statusText;
    public TextView subtitle;
    public ImageView thumbnail;
    public TextView title;
    public ImageView badge;

    /**
     * Only passes the row view to the superclass, so every field is null until something assigns
     * it.
     */
    public FoodItemViewHolder(View view) {
        super(view);
    }
}

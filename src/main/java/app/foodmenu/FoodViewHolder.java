/*
 * Holds the views of one food row. FoodAdapter.onCreateViewHolder fills the fields right after
 * construction; the constructor only passes the row view up.
 */
package app.foodmenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FoodViewHolder extends RecyclerView.ViewHolder
{
    public TextView cardNoText, costText, countText, plusButton, minusButton;
    public ImageView foodImage, ratingIcon;

    public FoodViewHolder(View itemView)
    {
        super(itemView);
    }
}

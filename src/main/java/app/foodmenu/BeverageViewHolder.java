/*
 * Holds the views of one menu row. BeverageAdapter.onCreateViewHolder fills the fields right after
 * construction; the constructor only passes the row view up.
 */
package app.foodmenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BeverageViewHolder extends RecyclerView.ViewHolder
{
    public TextView cardNoText, costText, countText, plusButton, minusButton;
    public ImageView foodImage, ratingIcon;

    public BeverageViewHolder(View itemView)
    {
        super(itemView);
    }
}

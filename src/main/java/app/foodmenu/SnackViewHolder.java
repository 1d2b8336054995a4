/*
 * Holds the views of one snack row. SnackAdapter.onCreateViewHolder fills the fields after
 * construction; the constructor only passes the view up.
 */
package app.foodmenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SnackViewHolder extends RecyclerView.ViewHolder
{
    public ImageView foodImage, ratingIcon;
    public TextView cardNoText, costText, countText, plusButton, minusButton;

    public SnackViewHolder(View v)
    {
        super(v);
    }
}

/*
 * Holds ten views of a card row: two layouts, two images and six texts. The constructor only
 * passes the row up, so all ten stay null until the creating adapter assigns the ones it reads.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MovieCardViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout itemLayout;
    public ImageView        expIcon;
    public TextView         nameText;
    public TextView         locationText;
    public ConstraintLayout itemSeparateLayout;
    public ImageView        poster;
    public TextView         dateText;
    public TextView         clockText;
    public TextView         seatsText;
    public TextView         expText;

    public MovieCardViewHolder(View view) {
        super(view);
    }
}

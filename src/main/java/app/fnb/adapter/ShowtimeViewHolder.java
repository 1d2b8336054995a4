/*
 * Holds one showtime row's views for a RecyclerView: a card with a poster, a title, a banner
 * layout and a nested list for the times.
 */
package app.fnb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ShowtimeViewHolder extends RecyclerView.ViewHolder {
    public CardView card;
    public ConstraintLayout contentLayout;
    public RelativeLayout bannerLayout;
    public ImageView poster;
    public RecyclerView timesList;
    public TextView title;

    /**
     * Only stores the row view, so every field is null until something assigns it.
     */
    public ShowtimeViewHolder(View view) {
        super(view);
    }
}

package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a movie card. All fields start null, and its adapter must set each one before binding
 * uses it.
 */
public final class MovieCardViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout topContainer;
    public ImageView        thumbnail;
    public TextView         title;
    public TextView         subtitle;
    public ConstraintLayout bottomContainer;
    public ImageView        poster;
    public TextView         director;
    public TextView         genre;
    public TextView         duration;
    public TextView         rating;

    public MovieCardViewHolder(View view) {
        super(view);
    }
}

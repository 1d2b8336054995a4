package app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holder for a movie detail row. All fields start null, and the adapter that builds it must assign
 * each one before binding reads it.
 */
public final class MovieDetailViewHolder extends RecyclerView.ViewHolder {
    public ImageView        posterImage;
    public TextView         movieName;
    public ImageView        badge;
    public ImageView        secondaryImage;
    public TextView         releaseDate;
    public TextView         rating;
    public TextView         genre;
    public TextView         duration;
    public TextView         detailsText;
    public Button           bookButton;
    public ConstraintLayout container;
    public AVLoadingIndicatorView loader;

    public MovieDetailViewHolder(View view) {
        super(view);
    }
}

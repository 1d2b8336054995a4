/*
 * Holds references to one list row's child views, each found by ID once when the holder is built.
 * Binding code can then set the name, rating, director, loader, icon and layouts without looking
 * them up again.
 */
package app.myaccount.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class MovieViewHolder extends RecyclerView.ViewHolder {
    public final ImageView cinemaLocationIcon;
    public final TextView director;
    public final LinearLayout detailsLayout;
    public final AVLoadingIndicatorView loader;
    public final TextView movieName;
    public final RelativeLayout movieLayout;
    public final RelativeLayout movieLayoutSecond;
    public final TextView rating;

    public MovieViewHolder(View view) {
        super(view);

        // findViewById returns null for an ID that is not in the inflated layout, so any of these
        // fields can be null.
        this.movieName = (TextView) view.findViewById(R.id.tvMovieName);
        this.rating = (TextView) view.findViewById(R.id.tvRating);
        this.director = (TextView) view.findViewById(R.id.tvDirector);
        this.loader = (AVLoadingIndicatorView) view.findViewById(R.id.loader);
        this.detailsLayout = (LinearLayout) view.findViewById(R.id.linearLayout2);
        this.cinemaLocationIcon = (ImageView) view.findViewById(R.id.ivCinemaLoc);
        this.movieLayout = (RelativeLayout) view.findViewById(R.id.rvMovieAdapterLayout);
        // Uses the same ID as movieLayout, so both fields point to the same view.
        this.movieLayoutSecond = (RelativeLayout) view.findViewById(R.id.rvMovieAdapterLayout);
    }

}

package app.ui;

import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.homepage.MovieDetailActivity;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;

/**
 * Clicks of the movie detail page: 0, the back arrow, closes it; 1, Book now, opens the showtimes of
 * the movie.
 */
public final class MovieDetailClickListener implements View.OnClickListener {
    public final MovieDetailActivity activity;
    public final int action;

    public MovieDetailClickListener(MovieDetailActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == MovieDetailActivity.ZERO) {
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity.context, ShowtimeActivity.class));
        }
    }
}

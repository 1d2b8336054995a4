/*
 * Toggles one of two detail rows under a movie item, the second row for type 0 or the third for
 * any other type, and restyles the header tabs and first row to match. Opening one row closes the
 * other, so at most one detail row is visible in a holder after a click. When the tapped item is
 * the adapter's last, opening also scrolls the activity's showtime list to it so the row comes
 * into view.
 */
package app.showtime;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.View;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;

import kotlin.jvm.internal.Intrinsics;

public final class ShowtimeExpandListener implements View.OnClickListener {
    // 0 toggles the second row, anything else toggles the third row
    public final int type;
    public final MovieViewHolder holder;
    public final TheatreShowtimeResp.DATa.MovieInfo item;
    public final MovieAdapter adapter;
    /**
     * Adapter position captured when the listener was made, and compared with the last index on
     * open.
     */
    public final int position;

    public ShowtimeExpandListener(MovieViewHolder movieViewHolder, TheatreShowtimeResp.DATa.MovieInfo movieInfo, MovieAdapter movieAdapter, int position, int type) {
        this.type = type;
        this.holder = movieViewHolder;
        this.item = movieInfo;
        this.adapter = movieAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        MovieAdapter movieAdapter = this.adapter;
        TheatreShowtimeResp.DATa.MovieInfo movieInfo = this.item;
        MovieViewHolder movieViewHolder = this.holder;
        switch (type) {
            case 0:
                // Visibility decides the direction. A visible row is closed, and both tabs go back
                // to the rounded background.
                if (movieViewHolder.secondRow.getVisibility() == View.VISIBLE) {
                    movieViewHolder.secondRow.setVisibility(View.GONE);
                    movieViewHolder.viewShowtime.setBackgroundResource(R.drawable.bg_corner_view);
                    movieViewHolder.movieInfoLayout.setBackgroundResource(R.drawable.bg_corner_view);
                    if (Intrinsics.areEqual(movieInfo.getCinemas().getMdetails().getMovie_last_chance(), "1")) {
                        movieViewHolder.firstRow.setBackgroundResource(R.drawable.black_whiteborder);
                    } else {
                        Context context = movieAdapter.context;
                        movieViewHolder.firstRow.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                    }
                } else {
                    // Opening the second row hides the third, marks the showtime tab red and
                    // resets the info tab.
                    movieViewHolder.secondRow.setVisibility(View.VISIBLE);
                    movieViewHolder.thirdRow.setVisibility(View.GONE);
                    Context context = movieAdapter.context;
                    movieViewHolder.viewShowtime.setBackgroundColor(ContextCompat.getColor(context, R.color.marcus_red));
                    movieViewHolder.movieInfoLayout.setBackgroundResource(R.drawable.bg_corner_view);
                    // The adapter's listener is cast to ShowtimeListBinder to reach the activity's
                    // list, and a listener of any other type throws here.
                    ShowtimeListBinder listener = (ShowtimeListBinder) movieAdapter.listener;
                    // With 5 items the last index is 4, so tapping position 4 scrolls the list to
                    // 4. Other positions do not scroll.
                    int lastIndex = movieAdapter.itemCount - 1;
                    if (position == lastIndex) {
                        listener.activity.getBinding().rvShowtimes.smoothScrollToPosition(lastIndex);
                    } else {
                        listener.getClass();
                    }
                    // While open, the first row takes the grey variants: grey_whiteborder for
                    // last-chance items, otherwise light_grey_bg. Closing puts back the black
                    // ones.
                    if (Intrinsics.areEqual(movieInfo.getCinemas().getMdetails().getMovie_last_chance(), "1")) {
                        movieViewHolder.firstRow.setBackgroundResource(R.drawable.grey_whiteborder);
                    } else {
                        movieViewHolder.firstRow.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey_bg));
                    }
                }
                return;
            default:
                // Mirror of case 0 for the third row, where the movie info tab takes the red
                // highlight.
                if (movieViewHolder.thirdRow.getVisibility() == View.VISIBLE) {
                    movieViewHolder.thirdRow.setVisibility(View.GONE);
                    movieViewHolder.movieInfoLayout.setBackgroundResource(R.drawable.bg_corner_view);
                    if (Intrinsics.areEqual(movieInfo.getCinemas().getMdetails().getMovie_last_chance(), "1")) {
                        movieViewHolder.firstRow.setBackgroundResource(R.drawable.black_whiteborder);
                    } else {
                        Context context = movieAdapter.context;
                        movieViewHolder.firstRow.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                    }
                } else {
                    // Opening the third row hides the second and resets the showtime tab, keeping
                    // the two rows exclusive.
                    movieViewHolder.secondRow.setVisibility(View.GONE);
                    movieViewHolder.thirdRow.setVisibility(View.VISIBLE);
                    movieViewHolder.viewShowtime.setBackgroundResource(R.drawable.bg_corner_view);
                    Context context = movieAdapter.context;
                    movieViewHolder.movieInfoLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.marcus_red));
                    ShowtimeListBinder listener = (ShowtimeListBinder) movieAdapter.listener;
                    int lastIndex = movieAdapter.itemCount - 1;
                    if (position == lastIndex) {
                        listener.activity.getBinding().rvShowtimes.smoothScrollToPosition(lastIndex);
                    } else {
                        listener.getClass();
                    }
                    if (Intrinsics.areEqual(movieInfo.getCinemas().getMdetails().getMovie_last_chance(), "1")) {
                        movieViewHolder.firstRow.setBackgroundResource(R.drawable.grey_whiteborder);
                    } else {
                        movieViewHolder.firstRow.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey_bg));
                    }
                }
                return;
        }
    }
}

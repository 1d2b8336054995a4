/*
 * Closes an expanded detail row of a movie item and puts the row's backgrounds back to their
 * closed look. It works on the same holder views that ShowtimeExpandListener opens.
 */
package app.showtime;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.View;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;

import kotlin.jvm.internal.Intrinsics;

public final class ShowtimeCollapseListener implements View.OnClickListener {
    // 0 hides the second row, anything else hides the third row
    public final int type;
    /**
     * Holder, movie item and adapter are fixed at construction, so the listener acts on the views
     * bound when it was created.
     */
    public final MovieViewHolder holder;
    public final TheatreShowtimeResp.DATa.MovieInfo item;
    public final MovieAdapter adapter;

    public ShowtimeCollapseListener(MovieViewHolder movieViewHolder, TheatreShowtimeResp.DATa.MovieInfo movieInfo, MovieAdapter movieAdapter, int type) {
        this.type = type;
        this.holder = movieViewHolder;
        this.item = movieInfo;
        this.adapter = movieAdapter;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MovieAdapter movieAdapter = this.adapter;
        TheatreShowtimeResp.DATa.MovieInfo movieInfo = this.item;
        MovieViewHolder movieViewHolder = this.holder;
        switch (type) {
            case 0:
                // Hides only the second row and resets the showtime tab's background, which undoes
                // the red highlight set when that row opened.
                movieViewHolder.secondRow.setVisibility(View.GONE);
                movieViewHolder.viewShowtime.setBackgroundResource(R.drawable.bg_corner_view);
                // The last-chance flag is compared as the string "1". The comparison handles null,
                // so a missing value falls to the plain black background.
                if (Intrinsics.areEqual(movieInfo.getCinemas().getMdetails().getMovie_last_chance(), "1")) {
                    movieViewHolder.firstRow.setBackgroundResource(R.drawable.black_whiteborder);
                    return;
                } else {
                    // The adapter's context is used to resolve the color resource.
                    Context context = movieAdapter.context;
                    movieViewHolder.firstRow.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                    return;
                }
            default:
                // The default case closes the third row and resets the movie info tab in the same
                // way.
                movieViewHolder.thirdRow.setVisibility(View.GONE);
                movieViewHolder.movieInfoLayout.setBackgroundResource(R.drawable.bg_corner_view);
                if (Intrinsics.areEqual(movieInfo.getCinemas().getMdetails().getMovie_last_chance(), "1")) {
                    movieViewHolder.firstRow.setBackgroundResource(R.drawable.black_whiteborder);
                    return;
                } else {
                    Context context = movieAdapter.context;
                    movieViewHolder.firstRow.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                    return;
                }
        }
    }
}

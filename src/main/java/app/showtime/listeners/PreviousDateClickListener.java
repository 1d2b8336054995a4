/*
 * Handles a tap on the previous-date arrow by moving the date pager back one page and selecting
 * that date. In movie mode it also redraws from the stored movieShowtimeResp. After a real move it
 * also blocks the arrow and posts a ShowtimeUiRunnable with code 1 after 200 ms. The response
 * observer makes the arrow clickable again on a successful response.
 */
package app.showtime.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;

import app.clicks2.CommonUtils;
import app.ui4.AppConstants;
import kotlin.jvm.internal.Intrinsics;

public final class PreviousDateClickListener implements View.OnClickListener {
    public final ShowtimeActivity activity;

    public PreviousDateClickListener(ShowtimeActivity showtimeActivity) {
        this.activity = showtimeActivity;
    }

    @Override
    public final void onClick(View view) {
        ShowtimeActivity showtimeActivity = this.activity;
        int currentItem = showtimeActivity.getBinding().vpDates.getCurrentItem();
        showtimeActivity.isLoadMore = false;
        try {
            if (showtimeActivity.isMovieShowtime) {
                // On page 0 there is nothing earlier, so the branch below selects the first date
                // again and redraws without blocking the arrow or posting the runnable.
                if (currentItem > 0) {
                    currentItem--;
                    showtimeActivity.getBinding().ivPreviousDate.setClickable(false);
                    showtimeActivity.getBinding().vpDates.setCurrentItem(currentItem);
                    ShowtimeActivity.selectDate(showtimeActivity, showtimeActivity.getMovieDates().get(currentItem).getBdate());
                    MovieShowtimeResp showtimeResp = showtimeActivity.movieShowtimeResp;
                    Intrinsics.checkNotNull(showtimeResp);
                    showtimeActivity.updateShowtimeView(showtimeResp);
                    new Handler(Looper.getMainLooper()).postDelayed(new ShowtimeUiRunnable(showtimeActivity, 1), 200L);
                } else if (currentItem == 0) {
                    showtimeActivity.getBinding().vpDates.setCurrentItem(currentItem);
                    ShowtimeActivity.selectDate(showtimeActivity, showtimeActivity.getMovieDates().get(currentItem).getBdate());
                    MovieShowtimeResp showtimeResp2 = showtimeActivity.movieShowtimeResp;
                    Intrinsics.checkNotNull(showtimeResp2);
                    showtimeActivity.updateShowtimeView(showtimeResp2);
                }
            } else if (currentItem > 0) {
                currentItem--;
                showtimeActivity.getBinding().vpDates.setCurrentItem(currentItem);
                ShowtimeActivity.selectDate(showtimeActivity, showtimeActivity.getShowDates().get(currentItem).getBdate());
            } else if (currentItem == 0) {
                showtimeActivity.getBinding().vpDates.setCurrentItem(currentItem);
            }
        } catch (Exception e) {
            // Any failure ends here, such as an empty date list or no stored response, and the
            // pager may already have moved.
            CommonUtils.appendExceptionMessage(e, new StringBuilder("dateinfo uninitialized crash "), "message");
            String tag = AppConstants.TAG;
        }
    }
}

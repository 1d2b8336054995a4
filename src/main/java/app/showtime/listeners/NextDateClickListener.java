/*
 * Handles a tap on the next-date arrow by moving the date pager forward one page when a later date
 * exists. In movie mode it also selects that date, redraws from the stored movieShowtimeResp and
 * posts a ShowtimeUiRunnable with code 2 after 200 ms. The arrow stays unclickable until the
 * response observer enables it again on a successful response.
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

public final class NextDateClickListener implements View.OnClickListener {
    public final ShowtimeActivity activity;

    public NextDateClickListener(ShowtimeActivity showtimeActivity) {
        this.activity = showtimeActivity;
    }

    @Override
    public final void onClick(View view) {
        ShowtimeActivity showtimeActivity = this.activity;
        // The target index is one past the current page, and the size checks below ignore the tap
        // on the last page. For example, with 3 dates and current page 2 the target is 3, which is
        // not below the size.
        int currentItem = showtimeActivity.getBinding().vpDates.getCurrentItem() + 1;
        showtimeActivity.isLoadMore = false;
        try {
            if (showtimeActivity.isMovieShowtime) {
                if (showtimeActivity.getMovieDates().size() > currentItem) {
                    showtimeActivity.getBinding().ivNextDate.setClickable(false);
                    showtimeActivity.getBinding().vpDates.setCurrentItem(currentItem);
                    ShowtimeActivity.selectDate(showtimeActivity, showtimeActivity.getMovieDates().get(currentItem).getBdate());
                    MovieShowtimeResp showtimeResp = showtimeActivity.movieShowtimeResp;
                    // This throws when no response has been stored yet. The catch below takes it,
                    // so the pager has already moved but the view is not redrawn.
                    Intrinsics.checkNotNull(showtimeResp);
                    showtimeActivity.updateShowtimeView(showtimeResp);
                    new Handler(Looper.getMainLooper()).postDelayed(new ShowtimeUiRunnable(showtimeActivity, 2), 200L);
                }
            } else if (showtimeActivity.getShowDates().size() > currentItem) {
                showtimeActivity.getBinding().vpDates.setCurrentItem(currentItem);
            }
        } catch (Exception e) {
            CommonUtils.appendExceptionMessage(e, new StringBuilder("dateinfo uninitialized crash "), "message");
            String tag = AppConstants.TAG;
        }
    }
}

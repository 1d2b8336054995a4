/*
 * Reacts to the date pager landing on a new page by updating the previous and next arrows on the
 * ShowtimeActivity and reloading showtimes for the date at that index. In movie mode it passes the
 * movie date to ShowtimeActivity.selectDate. Otherwise it writes the date into the shared
 * AppConstants.selectedDate, resets paging to 5 and calls loadShowtimes. Any failure, such as an
 * index past the end of a date list, is caught and only printed.
 */
package app.showtime.listeners;

import android.util.Log;
import android.view.View;

import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;

import app.ui4.AppConstants;
import androidx.viewpager.widget.ViewPager;
import app.push.PushHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DatePageChangeListener implements ViewPager.OnPageChangeListener {
    public final ShowtimeActivity activity;

    public DatePageChangeListener(ShowtimeActivity showtimeActivity) {
        this.activity = showtimeActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        ShowtimeActivity showtimeActivity = this.activity;
        // Both arrows are shown first, so the checks below only have to hide one. On a single-page
        // pager only the previous arrow is hidden, because the first branch wins.
        showtimeActivity.getBinding().ivPreviousDate.setVisibility(View.VISIBLE);
        showtimeActivity.getBinding().ivNextDate.setVisibility(View.VISIBLE);
        showtimeActivity.isLoadMore = false;
        if (i == 0) {
            showtimeActivity.getBinding().ivPreviousDate.setVisibility(View.GONE);
        } else if (i == showtimeActivity.getBinding().vpDates.getChildCount() - 1) {
            // The observer sets the offscreen limit to the number of movie dates. That keeps every
            // page attached, so there the child count matches the page count.
            showtimeActivity.getBinding().ivNextDate.setVisibility(View.GONE);
        }
        try {
            if (showtimeActivity.isMovieShowtime) {
                showtimeActivity.showtimeOffset = 5;
                Log.w("select date", showtimeActivity.getMovieDates().get(i).getBdate());
                ShowtimeActivity.selectDate(showtimeActivity, showtimeActivity.getMovieDates().get(i).getBdate());
            } else {
                showtimeActivity.showtimeOffset = 5;
                String tag = AppConstants.TAG;
                String bdate = showtimeActivity.getShowDates().get(i).getBdate();
                Intrinsics.checkNotNullParameter(bdate, "<set-?>");
                AppConstants.selectedDate = bdate;
                // Both the activity's limit and the shared AppConstants copy go back to 5, so a
                // later load-more in the observer asks for 5 + 5 = 10.
                showtimeActivity.showtimeLimit = 5;
                AppConstants.showtimeLimit = 5;
                View view = showtimeActivity.clViewMore;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clViewMore");
                    throw null;
                }
                view.setVisibility(View.GONE);
                showtimeActivity.loadShowtimes();
                showtimeActivity.theatreShowtimeList.clear();
                PushHelper.logDebug("valpagerdate", showtimeActivity.getShowDates().get(i).getBdate());
            }
            showtimeActivity.updateSelectedDate(showtimeActivity.getShowDates().get(i));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i1) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}

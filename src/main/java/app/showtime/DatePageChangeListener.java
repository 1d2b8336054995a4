/*
 * Keeps the date pager's previous/next buttons and the showtime list in step with the selected
 * date page. Each page selection resets the buttons' visibility and sets the activity's selected
 * date to that entry's bdate. It then redraws showtimes from currentShowTimeData and clears the
 * search box.
 */
package app.showtime;

import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

public final class DatePageChangeListener implements ViewPager.OnPageChangeListener {

    public final TheatreShowTimeNewActivity activity;

    public DatePageChangeListener(TheatreShowTimeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        TheatreShowTimeNewActivity activity = this.activity;
        // Both buttons are shown first so that a button hidden on an earlier edge page comes back;
        // at most one is then hidden, e.g. position 0 hides only the previous button.
        activity.getBinding().prevDateButton.setVisibility(View.VISIBLE);
        activity.getBinding().nextDateButton.setVisibility(View.VISIBLE);
        if (position == 0) {
            activity.getBinding().prevDateButton.setVisibility(View.GONE);
        } else if (position == activity.getBinding().vpDates.getChildCount() - 1) {
            activity.getBinding().nextDateButton.setVisibility(View.GONE);
        }
        try {
            TheatreShowTimeNewActivity.updateSelectedDate(activity, ((TheatreShowtimeResp.DATa.Date) activity.getDateList().get(position)).getBdate());
            activity.showShowTimes(activity.currentShowTimeData);
            activity.getBinding().searchEditText.getText().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}

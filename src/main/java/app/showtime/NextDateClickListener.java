/*
 * Advances the date pager by one page when the next-date button is clicked, but only if the date
 * list has an entry at that index.
 */
package app.showtime;

import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

import app.ui4.AppConstants;
import app.clicks2.CommonUtils;

public final class NextDateClickListener implements View.OnClickListener {

    public final TheatreShowTimeNewActivity activity;

    public NextDateClickListener(TheatreShowTimeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TheatreShowTimeNewActivity activity = this.activity;
        int currentItem = activity.getBinding().vpDates.getCurrentItem() + 1;
        try {
            // With 5 dates and current item 4, the target 5 is not below the size, so the click
            // does nothing. Any exception is passed to CommonUtils.appendExceptionMessage and is
            // not rethrown.
            if (activity.getDateList().size() > currentItem) {
                activity.getBinding().vpDates.setCurrentItem(currentItem);
                String bdate = ((TheatreShowtimeResp.DATa.Date) activity.getDateList().get(currentItem)).getBdate();
                activity.selectedDate = bdate;
                activity.getBinding().searchEditText.getText().clear();
            }
        } catch (Exception e) {
            CommonUtils.appendExceptionMessage(e, new StringBuilder("dateinfo uninitialized crash "), "message");
            String appKey = AppConstants.appKey;
        }
    }
}

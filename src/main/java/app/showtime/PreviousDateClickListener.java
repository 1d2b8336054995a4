/*
 * Moves the date pager back one page when tapped, stores that page's booking date as the
 * activity's selected date and clears the search field.
 */
package app.showtime;

import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

import app.clicks2.CommonUtils;
import app.ui4.AppConstants;

public final class PreviousDateClickListener implements View.OnClickListener {
    public final TheatreShowTimeNewActivity activity;

    public PreviousDateClickListener(TheatreShowTimeNewActivity theatreShowTimeNewActivity) {
        this.activity = theatreShowTimeNewActivity;
    }

    @Override
    public final void onClick(View view) {
        TheatreShowTimeNewActivity activity = this.activity;
        int currentItem = activity.getBinding().vpDates.getCurrentItem();
        try {
            // On the first page the pager stays at index 0, but its date is still stored again and
            // the search is still cleared.
            if (currentItem > 0) {
                int previousItem = currentItem - 1;
                activity.getBinding().vpDates.setCurrentItem(previousItem);
                // Relies on the date list and the pager sharing indexes. With the pager on page 2,
                // page 1 is shown and dates[1].bdate becomes selectedDate.
                String bdate = ((TheatreShowtimeResp.DATa.Date) activity.getDates().get(previousItem)).getBdate();
                activity.selectedDate = bdate;
            } else if (currentItem == 0) {
                activity.getBinding().vpDates.setCurrentItem(currentItem);
                String bdate = ((TheatreShowtimeResp.DATa.Date) activity.getDates().get(currentItem)).getBdate();
                activity.selectedDate = bdate;
            }
            activity.getBinding().searchEditText.getText().clear();
        } catch (Exception e) {
            // An empty or unset date list throws into this catch, which only logs. If
            // setCurrentItem had already run, the page has moved while selectedDate keeps its old
            // value.
            CommonUtils.appendExceptionMessage(e, new StringBuilder("dateinfo uninitialized crash "), "message");
            String tag = AppConstants.TAG;
        }
    }
}

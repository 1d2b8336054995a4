/*
 * Steps the delivery movies date pager back one page and makes that page's date the selected one.
 * The click reads the pager position and uses it directly as the index into the activity's
 * getDateInfo list, so pager pages and list entries must line up. It builds a display string from
 * the chosen entry and passes it, with the entry's getBdate value, to the activity's selectDate.
 */
package app.fnb;

import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;
import com.zentenia.marcus.theatres.foodandbeverage.DeliveryMoviesActivity;
import app.clicks2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DatePrevClickListener implements View.OnClickListener {
    public final DeliveryMoviesActivity activity;

    public DatePrevClickListener(DeliveryMoviesActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeliveryMoviesActivity deliveryMoviesActivity = this.activity;
        // The position is read before any change, so it is the page that was showing when the
        // button was pressed.
        int currentItem = deliveryMoviesActivity.getBinding().viewPager.getCurrentItem();
        try {
            // From page 3 the pager moves to page 2 and list entry 2 is selected. A negative
            // position matches neither branch, so nothing happens.
            if (currentItem > 0) {
                int i = currentItem - 1;
                deliveryMoviesActivity.getBinding().viewPager.setCurrentItem(i);
                String security = ((TheatreShowtimeResp.DATa.Date) deliveryMoviesActivity.getDateInfo().get(i)).getBdate();
                Intrinsics.checkNotNullParameter(security, "<set-?>");
                // Joins the entry's getText, getNumber and getYear values with single spaces and
                // stores the result in the activity's shared selectedDate field, which the
                // selectDate call below reads.
                deliveryMoviesActivity.selectedDate = ((TheatreShowtimeResp.DATa.Date) deliveryMoviesActivity.getDateInfo().get(i)).getText() + ' ' + ((TheatreShowtimeResp.DATa.Date) deliveryMoviesActivity.getDateInfo().get(i)).getNumber() + ' ' + ((TheatreShowtimeResp.DATa.Date) deliveryMoviesActivity.getDateInfo().get(i)).getYear();
                String security2 = deliveryMoviesActivity.selectedDate;
                Intrinsics.checkNotNullParameter(security2, "<set-?>");
                deliveryMoviesActivity.selectedDate = security2;
                // selectDate receives the raw getBdate value and the display text built above.
                deliveryMoviesActivity.selectDate(((TheatreShowtimeResp.DATa.Date) deliveryMoviesActivity.getDateInfo().get(i)).getBdate(), deliveryMoviesActivity.selectedDate);
            } else if (currentItem == 0) {
                // On the first page there is no earlier date, so the pager stays put and the first
                // date is selected again, which still runs selectDate.
                deliveryMoviesActivity.getBinding().viewPager.setCurrentItem(currentItem);
                String security3 = ((TheatreShowtimeResp.DATa.Date) deliveryMoviesActivity.getDateInfo().get(currentItem)).getBdate();
                Intrinsics.checkNotNullParameter(security3, "<set-?>");
                deliveryMoviesActivity.selectedDate = ((TheatreShowtimeResp.DATa.Date) deliveryMoviesActivity.getDateInfo().get(currentItem)).getText() + ' ' + ((TheatreShowtimeResp.DATa.Date) deliveryMoviesActivity.getDateInfo().get(currentItem)).getNumber() + ' ' + ((TheatreShowtimeResp.DATa.Date) deliveryMoviesActivity.getDateInfo().get(currentItem)).getYear();
                String security4 = deliveryMoviesActivity.selectedDate;
                Intrinsics.checkNotNullParameter(security4, "<set-?>");
                deliveryMoviesActivity.selectedDate = security4;
                deliveryMoviesActivity.selectDate(((TheatreShowtimeResp.DATa.Date) deliveryMoviesActivity.getDateInfo().get(currentItem)).getBdate(), deliveryMoviesActivity.selectedDate);
            }
        } catch (Exception e) {
            // A failure here, such as an unset date list or one shorter than the pager, is caught,
            // so the click does not crash the screen.
            StringBuilder sb = new StringBuilder("dateinfo uninitialized crash ");
            CommonUtils.appendExceptionMessage(e, sb, "message");
        }
    }
}

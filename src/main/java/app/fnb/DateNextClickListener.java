/*
 * Moves the date pager one page forward when the next button is tapped. It stores the new page's
 * date on the activity as "text number year", then calls selectDate with that date's bdate and the
 * stored string.
 */
package app.fnb;

import android.view.View;

import com.zentenia.marcus.theatres.foodandbeverage.DeliveryMoviesActivity;

import app.clicks2.CommonUtils;
import app.ui4.AppConstants;
import kotlin.jvm.internal.Intrinsics;

public final class DateNextClickListener implements View.OnClickListener {
    public final DeliveryMoviesActivity activity;

    public DateNextClickListener(DeliveryMoviesActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeliveryMoviesActivity activity = this.activity;
        // pos is the next page index. On the last page it equals the list size, so the size check
        // below turns the tap into a no-op.
        int pos = activity.getBinding().viewPager.getCurrentItem() + 1;
        try {
            if (activity.getDateInfo().size() > pos) {
                activity.getBinding().viewPager.setCurrentItem(pos);
                String bdate = activity.getDateInfo().get(pos).getBdate();
                Intrinsics.checkNotNullParameter(bdate, "<set-?>");
                String selectedDate = activity.getDateInfo().get(pos).getText() + " " + activity.getDateInfo().get(pos).getNumber() + " " + activity.getDateInfo().get(pos).getYear();
                Intrinsics.checkNotNullParameter(selectedDate, "<set-?>");
                activity.selectedDate = selectedDate;
                // selectDate gets the raw bdate together with the display string just assigned to
                // selectedDate.
                activity.selectDate(activity.getDateInfo().get(pos).getBdate(), activity.selectedDate);
            }
        } catch (Exception e) {
            // Any exception, for example dateInfo not yet being set, is reported through
            // appendExceptionMessage with a prefix, and the tap is dropped.
            CommonUtils.appendExceptionMessage(e, new StringBuilder("dateinfo uninitialized crash "), "message");
        }
    }
}

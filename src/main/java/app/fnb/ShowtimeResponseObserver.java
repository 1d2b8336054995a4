/*
 * Handles the theatre showtime response by closing the progress dialog, then either showing the
 * server's message or setting up the date pager. On success with dates, it stores them in
 * dateInfo, selects the first date and configures the pager and its arrow buttons. It then keeps
 * the response as currentShowTimeData and asks the activity to show movies for that first date. A
 * failed status or an empty date list shows the response message in an error dialog, and any other
 * exception is only printed.
 */
package app.fnb;

import android.view.View;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;
import com.zentenia.marcus.theatres.foodandbeverage.DeliveryMoviesActivity;

import java.util.List;

import androidx.lifecycle.Observer;
import app.net.AppHelper;
import app.showtime.ShowDatePagerAdapter;
import app.ui4.ShowtimeDialogActions;
import dialogs.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ShowtimeResponseObserver implements Observer<TheatreShowtimeResp> {
    public final DeliveryMoviesActivity activity;

    public ShowtimeResponseObserver(DeliveryMoviesActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(TheatreShowtimeResp theatreShowtimeResp) {
        TheatreShowtimeResp theatreShowtimeResp2 = theatreShowtimeResp;
        Intrinsics.checkNotNullParameter(theatreShowtimeResp2, "t");
        // The dialog is dismissed before any branch runs, so it closes on success and on failure
        // alike.
        AppHelper.dismissProgressDialog();
        try {
            if (theatreShowtimeResp2.getSTATUS()) {
                List<TheatreShowtimeResp.DATa.Date> dates = theatreShowtimeResp2.getDATA().getDates();
                if (dates.isEmpty()) {
                    DialogBuilder.create(this.activity, theatreShowtimeResp2.getDATA().getMessage(), null, ShowtimeDialogActions.ERROR_DISMISS).show();
                    return;
                }
                DeliveryMoviesActivity deliveryMoviesActivity = this.activity;
                deliveryMoviesActivity.getClass();
                Intrinsics.checkNotNullParameter(dates, "<set-?>");
                deliveryMoviesActivity.dateInfo = dates;
                // get(0) needs at least one date. An empty list is handled above, before dateInfo
                // is set.
                String str = deliveryMoviesActivity.getDateInfo().get(0).getBdate();
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                // The first date is formatted the same way as in the date listeners, as "text
                // number year", so page 0 matches the text that selecting it later would produce.
                String str2 = deliveryMoviesActivity.getDateInfo().get(0).getText() + " " + deliveryMoviesActivity.getDateInfo().get(0).getNumber() + " " + deliveryMoviesActivity.getDateInfo().get(0).getYear();
                Intrinsics.checkNotNullParameter(str2, "<set-?>");
                deliveryMoviesActivity.selectedDate = str2;
                List list = deliveryMoviesActivity.getDateInfo();
                ShowDatePagerAdapter showDatePagerAdapter = new ShowDatePagerAdapter();
                showDatePagerAdapter.dates = list;
                DeliveryMoviesActivity deliveryMoviesActivity2 = this.activity;
                // The offscreen limit equals the number of dates, which keeps every date page
                // built while the user swipes.
                deliveryMoviesActivity2.getBinding().viewPager.setOffscreenPageLimit(showDatePagerAdapter.dates.size());
                deliveryMoviesActivity2.getBinding().viewPager.setAdapter(showDatePagerAdapter);
                deliveryMoviesActivity2.getBinding().viewPager.setClipToPadding(false);
                // Side padding of _70sdp with clipping turned off lets neighbouring date pages
                // show at the edges, and _15sdp sets the gap between pages.
                float dimension = deliveryMoviesActivity2.getResources().getDimension(R.dimen._70sdp);
                View datePager = deliveryMoviesActivity2.getBinding().viewPager;
                int i = (int) dimension;
                datePager.setPadding(i, 0, i, 0);
                deliveryMoviesActivity2.getBinding().viewPager.setPageMargin((int) deliveryMoviesActivity2.getResources().getDimension(R.dimen._15sdp));
                // The pager starts on page 0, so previous is always hidden here. Next is hidden
                // too when only one date exists.
                deliveryMoviesActivity2.getBinding().datePrevButton.setVisibility(View.GONE);
                if (showDatePagerAdapter.dates.size() == 1) {
                    deliveryMoviesActivity2.getBinding().dateNextButton.setVisibility(View.GONE);
                }
                DeliveryMoviesActivity deliveryMoviesActivity3 = this.activity;
                deliveryMoviesActivity3.currentShowTimeData = theatreShowtimeResp2;
                // showMovies receives the full response, the first date's bdate and the display
                // string stored above.
                deliveryMoviesActivity3.showMovies(theatreShowtimeResp2, deliveryMoviesActivity3.getDateInfo().get(0).getBdate(), this.activity.selectedDate);
            } else {
                DialogBuilder.create(this.activity, theatreShowtimeResp2.getDATA().getMessage(), null, ShowtimeDialogActions.ERROR_DISMISS).show();
                AppHelper.dismissProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

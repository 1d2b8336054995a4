/*
 * Keeps the date pager's previous and next buttons and the activity's selected date in step with
 * whichever page becomes selected. Only page selection does any work; both scroll callbacks are
 * empty.
 */
package app.fnb;

import com.zentenia.marcus.theatres.foodandbeverage.DeliveryMoviesActivity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import kotlin.jvm.internal.Intrinsics;

public final class DatePageChangeListener implements ViewPager.OnPageChangeListener {
    public final DeliveryMoviesActivity activity;

    public DatePageChangeListener(DeliveryMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        DeliveryMoviesActivity activity = this.activity;
        // Both buttons are made visible first, then at most one is hidden: previous on page 0, or
        // next on the page that matches the pager's last child index.
        activity.getBinding().datePrevButton.setVisibility(View.VISIBLE);
        activity.getBinding().dateNextButton.setVisibility(View.VISIBLE);
        if (position == 0) {
            activity.getBinding().datePrevButton.setVisibility(View.GONE);
        } else if (position == activity.getBinding().viewPager.getChildCount() - 1) {
            activity.getBinding().dateNextButton.setVisibility(View.GONE);
        }
        try {
            // The selection steps mirror the next button: build "text number year", store it in
            // selectedDate, then call selectDate. A position outside dateInfo throws, and the
            // catch only prints the stack trace.
            String bdate = activity.getDateInfo().get(position).getBdate();
            Intrinsics.checkNotNullParameter(bdate, "<set-?>");
            String selectedDate = activity.getDateInfo().get(position).getText() + " " + activity.getDateInfo().get(position).getNumber() + " " + activity.getDateInfo().get(position).getYear();
            Intrinsics.checkNotNullParameter(selectedDate, "<set-?>");
            activity.selectedDate = selectedDate;
            activity.selectDate(activity.getDateInfo().get(position).getBdate(), activity.selectedDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}

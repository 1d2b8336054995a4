/*
 * Reacts to the date pager landing on a page. It updates the arrow icons around that page and
 * clears the selection flag on every time entry of every day in the activity's time-slot response.
 * It then hands the selected day's time groups to the activity to display. All the state it reads
 * and writes lives on the FnbDateActivity it holds.
 */
package app.fnb;

import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp;
import com.zentenia.marcus.theatres.foodandbeverage.FnbDateActivity;

import androidx.viewpager.widget.ViewPager;

public final class FnbDatePageListener implements ViewPager.OnPageChangeListener {

    public final FnbDateActivity activity;

    public FnbDatePageListener(FnbDateActivity activity) {
        this.activity = activity;
    }

    /**
     * The selected position is the page. 0 hides prevArrow, the pager's last child index hides
     * nextArrow, Proceed is hidden, and that day's slots are shown.
     */
    @Override
    public void onPageSelected(int position) {
        // Both arrows are made visible first, so a page that is neither first nor last undoes a
        // GONE left by an earlier selection.
        activity.getBinding().ivPrevious.setVisibility(View.VISIBLE);
        activity.getBinding().ivNext.setVisibility(View.VISIBLE);

        if (position == 0) {
            activity.getBinding().ivPrevious.setVisibility(View.GONE);
        } else if (position == activity.getBinding().vpDates.getChildCount() - 1) {
            activity.getBinding().ivNext.setVisibility(View.GONE);
        }
        activity.getBinding().vpDates.setCurrentItem(position);
        activity.hideProgress();

        int pageCount = activity.getTimeSlotResp().getDATA().getNextday().size();

        // Clears the selection on all days, not just the new one, so a time picked on another date
        // does not stay selected after moving; with three days, all three are cleared.
        for (int j = 0; j < pageCount; j++) {
            int timeSize = activity.getTimeSlotResp().getDATA().getNextday().get(j).getTime().size();
            for (int i = 0; i < timeSize; i++) {
                for (TimeSlotResp.TIMESLOTDATA.Time.TimeX time : activity.getTimeSlotResp().getDATA().getNextday().get(j).getTime().get(i).getTimes()) {
                    time.setSelect(false);
                }
            }
        }

        // position indexes the next-day list directly, so the pager's pages must follow the order
        // of getNextday(); a position past its end throws IndexOutOfBoundsException.
        activity.showNextDayTimeSlots(activity.getTimeSlotResp().getDATA().getNextday()
                .get(position).getTime());


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}

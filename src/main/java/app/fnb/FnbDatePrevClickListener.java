/*
 * Steps the date pager back one page when the previous arrow is tapped and brings the slot area in
 * line with that day. It reads the current page and passes the day's time groups to the activity
 * when there are any. It then switches between the no-slots label and the timeParent container,
 * and sets arrow visibility from the resulting index. On the first page it stays put and stops the
 * previous arrow from taking clicks.
 */
package app.fnb;

import android.view.View;

import com.zentenia.marcus.theatres.foodandbeverage.FnbDateActivity;

import app.clicks2.CommonUtils;
import app.ui4.AppConstants;
import kotlin.jvm.internal.Intrinsics;

public final class FnbDatePrevClickListener implements View.OnClickListener {

    public final FnbDateActivity activity;

    public FnbDatePrevClickListener(FnbDateActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {

        // count becomes the target page index and drives both the next-day lookup and the arrow
        // checks below; e.g. current page 3 gives count 2, so page 2 and getNextday().get(2) are
        // shown.
        int count = activity.getBinding().vpDates.getCurrentItem();

        try {
            if (count > 0) {
                count--;
                // After the decrement this equals count, since both start from the same current
                // item.
                int pageCount = activity.getBinding().vpDates.getCurrentItem() - 1;
                activity.getBinding().vpDates.setCurrentItem(pageCount);
                // Only a non-empty list is passed to showNextDayTimeSlots; for an empty day the
                // earlier slot list is not replaced but is hidden when timeParent goes GONE below.
                if (activity.getTimeSlotResp().getDATA().getNextday().get(count).getTime().size() > 0) {
                    activity.showNextDayTimeSlots(activity.getTimeSlotResp().getDATA().getNextday().get(count).getTime());
                }

                // timeParent must have been assigned on the activity; if it is still null,
                // UninitializedPropertyAccessException is thrown and caught below.
                if (activity.getTimeSlotResp().getDATA().getNextday().get(count).getTime().size() == 0) {
                    activity.getBinding().tvNoSlots.setVisibility(View.VISIBLE);
                    View timeParent = activity.timeParent;
                    if (timeParent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timeParent");
                        throw null;
                    }
                    timeParent.setVisibility(View.GONE);
                } else {
                    activity.getBinding().tvNoSlots.setVisibility(View.GONE);
                    View timeParent = activity.timeParent;
                    if (timeParent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timeParent");
                        throw null;
                    }
                    timeParent.setVisibility(View.VISIBLE);
                }

            } else if (count == 0) {
                // Already on the first page, the pager is set to 0 again and the previous arrow
                // stops taking clicks, while day 0 gets the same slot handling as above.
                activity.getBinding().ivPrevious.setClickable(false);
                activity.getBinding().vpDates.setCurrentItem(count);
                if (activity.getTimeSlotResp().getDATA().getNextday().get(count).getTime().size() > 0) {
                    activity.showNextDayTimeSlots(activity.getTimeSlotResp().getDATA().getNextday().get(count).getTime());
                }
                if (activity.getTimeSlotResp().getDATA().getNextday().get(count).getTime().size() == 0) {
                    activity.getBinding().tvNoSlots.setVisibility(View.VISIBLE);
                    View timeParent = activity.timeParent;
                    if (timeParent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timeParent");
                        throw null;
                    }
                    timeParent.setVisibility(View.GONE);
                } else {
                    activity.getBinding().tvNoSlots.setVisibility(View.GONE);
                    View timeParent = activity.timeParent;
                    if (timeParent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timeParent");
                        throw null;
                    }
                    timeParent.setVisibility(View.VISIBLE);
                }

            }

            // Both arrows are reset before one is hidden, so stepping back from the last page
            // brings the next arrow back.
            activity.getBinding().ivPrevious.setVisibility(View.VISIBLE);
            activity.getBinding().ivNext.setVisibility(View.VISIBLE);

            if (count == 0) {
                activity.getBinding().ivPrevious.setVisibility(View.GONE);
            } else if (count == activity.getBinding().vpDates.getChildCount() - 1) {
                activity.getBinding().ivNext.setVisibility(View.GONE);
            }
            activity.hideProgress();


        } catch (Exception e) {
            // Reached when any step above throws, such as an index past the end of the next-day
            // list; the handler then ends without updating the arrows or hiding progress.
            StringBuilder crashMessage = (new StringBuilder()).append("dateinfo uninitialized crash ");
            CommonUtils.appendExceptionMessage(e, crashMessage, "message");
            String errorvalue = AppConstants.DEFAULT_VALUE;
        }


    }
}

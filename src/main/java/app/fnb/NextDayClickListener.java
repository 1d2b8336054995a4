/*
 * Moves the date pager forward one page and shows the next-day time groups for the new position.
 * It advances only while the next-day list has an entry at the target index, and it toggles the
 * no-slots label from that entry. It then sets the previous and next arrows from the target index.
 * Exceptions are passed to CommonUtils with a prefix.
 */
package app.fnb;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zentenia.marcus.theatres.foodandbeverage.FnbDateActivity;

import app.clicks2.CommonUtils;
import app.ui4.AppConstants;

public final class NextDayClickListener implements View.OnClickListener {
    public final FnbDateActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentItem = this.activity.getBinding().vpDates.getCurrentItem();
        try {
            // Target index: at page 2 with 4 next-day entries, i is 3, which is inside the list,
            // so the pager moves.
            int i = currentItem + 1;
            if (this.activity.getTimeSlotResp().getDATA().getNextday().size() > i) {
                this.activity.getBinding().vpDates.setCurrentItem(i);
                this.activity.hideProgress();
                // Time groups are shown only when the entry has some; the label logic below covers
                // the empty case.
                if (this.activity.getTimeSlotResp().getDATA().getNextday().get(i).getTime().size() > 0) {
                    this.activity.showNextDayTimeSlots(this.activity.getTimeSlotResp().getDATA().getNextday().get(i).getTime());
                }
                if (this.activity.getTimeSlotResp().getDATA().getNextday().get(i).getTime().size() == 0) {
                    this.activity.getBinding().tvNoSlots.setVisibility(View.VISIBLE);
                    View view2 = this.activity.timeParent;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("timeParent");
                        throw null;
                    }
                } else {
                    this.activity.getBinding().tvNoSlots.setVisibility(View.GONE);
                    View view3 = this.activity.timeParent;
                    if (view3 != null) {
                        view3.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("timeParent");
                        throw null;
                    }
                }
            }
            // Both arrows are made visible, then one is hidden: the previous arrow at index 0, the
            // next arrow at the last index. This runs even when i is past the end and the pager
            // did not move.
            this.activity.getBinding().ivPrevious.setVisibility(View.VISIBLE);
            this.activity.getBinding().ivNext.setVisibility(View.VISIBLE);
            if (i == 0) {
                this.activity.getBinding().ivPrevious.setVisibility(View.GONE);
            } else if (i == this.activity.getTimeSlotResp().getDATA().getNextday().size() - 1) {
                this.activity.getBinding().ivNext.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CommonUtils.appendExceptionMessage(e, new StringBuilder("dateinfo uninitialized crash "), "message");
            String tag = AppConstants.TAG;
        }
    }

    public NextDayClickListener(FnbDateActivity fnbDateActivity) {
        this.activity = fnbDateActivity;
    }
}

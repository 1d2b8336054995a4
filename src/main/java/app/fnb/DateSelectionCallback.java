/*
 * Handles picking a date in the date pager. It records the position on the screen and shows the
 * time groups stored at that index. It then clears the selected flag on every slot in both the
 * today and next-day lists of the loaded time-slot response. Finally it switches between the
 * no-slots label and the time container. Any exception is only logged.
 */
package app.fnb;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp;
import com.zentenia.marcus.theatres.foodandbeverage.FnbDateActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.seatlayout.touch.DateSelectionListener;

public final class DateSelectionCallback implements DateSelectionListener {
    public final FnbDateActivity activity;
    /**
     * Per-date time groups, indexed by the position reported by the pager.
     */
    public final ArrayList timeSlots;

    public DateSelectionCallback(FnbDateActivity fnbDateActivity, ArrayList arrayList) {
        this.activity = fnbDateActivity;
        this.timeSlots = arrayList;
    }

    @Override // app.seatlayout.touch.DateSelectionListener
    public final void onItemSelected(int i) {
        try {
            this.activity.setSelectedPosition(i);
            this.activity.hideProgress();
            View view = this.activity.rrDate;
            if (view == null) {
                // rrDate is a lateinit view; if it is unset this throws, the catch below logs it,
                // and nothing after this point runs.
                Intrinsics.throwUninitializedPropertyAccessException("rrDate");
                throw null;
            }
            // Both visibility branches make the same call: show the times of entry i when the list
            // is non-empty.
            if (view.getVisibility() == View.GONE) {
                if (this.timeSlots.size() > 0) {
                    // i must be a valid index into timeSlots; otherwise the exception is logged
                    // and the flag clearing and label updates below are skipped.
                    this.activity.showTodayTimes(((TimeSlotResp.TIMESLOTDATA.Time) this.timeSlots.get(i)).getTimes());
                }
            } else if (this.timeSlots.size() > 0) {
                this.activity.showTodayTimes(((TimeSlotResp.TIMESLOTDATA.Time) this.timeSlots.get(i)).getTimes());
            }
            // Every slot flag of both days is cleared, walking the day lists, then each group,
            // then each slot, so no time stays selected after the date changes.
            int size = this.activity.getTimeSlotResp().getDATA().getToday().size();
            for (int i2 = 0; i2 < size; i2++) {
                int size2 = this.activity.getTimeSlotResp().getDATA().getToday().get(i2).getTime().size();
                for (int i3 = 0; i3 < size2; i3++) {
                    Iterator it = this.activity.getTimeSlotResp().getDATA().getToday().get(i2).getTime().get(i3).getTimes().iterator();
                    while (it.hasNext()) {
                        ((TimeSlotResp.TIMESLOTDATA.Time.TimeX) it.next()).setSelect(false);
                    }
                }
            }
            int size3 = this.activity.getTimeSlotResp().getDATA().getNextday().size();
            for (int i4 = 0; i4 < size3; i4++) {
                int size4 = this.activity.getTimeSlotResp().getDATA().getNextday().get(i4).getTime().size();
                for (int i5 = 0; i5 < size4; i5++) {
                    Iterator it2 = this.activity.getTimeSlotResp().getDATA().getNextday().get(i4).getTime().get(i5).getTimes().iterator();
                    while (it2.hasNext()) {
                        ((TimeSlotResp.TIMESLOTDATA.Time.TimeX) it2.next()).setSelect(false);
                    }
                }
            }
            // An empty list shows the no-slots label and hides the time container; the return
            // skips the visible-container path below.
            if (this.timeSlots.size() == 0) {
                this.activity.getBinding().tvNoSlots.setVisibility(View.VISIBLE);
                View view2 = this.activity.timeParent;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("timeParent");
                    throw null;
                }
            }
            this.activity.getBinding().tvNoSlots.setVisibility(View.GONE);
            View view3 = this.activity.timeParent;
            if (view3 != null) {
                view3.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("timeParent");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Reacts to a date being picked on the food-and-beverage date screen. It records the position on
 * FnbDateActivity and shows that entry's time slots. It then clears the select flag on every slot
 * in the activity's stored time-slot response and switches between the no-slots message and the
 * time container. The times list is read by the picked position, so it must line up with the date
 * list shown. Any exception is printed and swallowed, and steps already done stay in place.
 */
package app.fnb;

import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp.TIMESLOTDATA.Nextday;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp.TIMESLOTDATA.Time;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp.TIMESLOTDATA.Time.TimeX;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp.TIMESLOTDATA.Today;
import com.zentenia.marcus.theatres.foodandbeverage.FnbDateActivity;

import java.util.ArrayList;

import app.seatlayout.touch.DateSelectionListener;

public final class FnbDateSelectListener implements DateSelectionListener {
    public final FnbDateActivity activity;
    /**
     * Time entries, one per selectable date position; each is cast to Time when read.
     */
    public final ArrayList times;

    public FnbDateSelectListener(FnbDateActivity fnbDateActivity, ArrayList arrayList) {
        this.activity = fnbDateActivity;
        this.times = arrayList;
    }

    @Override
    public final void onItemSelected(int i) {
        FnbDateActivity fnbDateActivity;
        try {
            fnbDateActivity = this.activity;
            fnbDateActivity.setSelectedPosition(i);
            fnbDateActivity.hideProgress();
            View rrDate = fnbDateActivity.getRrDate();
            // Whether or not the date row is gone, a non-empty times list leads to showing the
            // slots at the picked index; with an empty list no slots are shown here.
            if (rrDate.getVisibility() == View.GONE) {
                if (this.times.size() > 0) {
                    this.activity.showTodayTimes(((Time) this.times.get(i)).getTimes());
                }
            } else if (this.times.size() > 0) {
                this.activity.showTodayTimes(((Time) this.times.get(i)).getTimes());
            }
            // Clear the selection on every time slot of today and the next day
            int size = this.activity.getTimeSlotResp().getDATA().getToday().size();
            // Walks three levels: each today entry, each of its Time items, then each TimeX
            // inside. For example, 2 today entries with 3 Time items each visit 6 TimeX lists.
            for (int i3 = 0; i3 < size; i3++) {
                int size2 = ((Today) this.activity.getTimeSlotResp().getDATA().getToday().get(i3)).getTime().size();
                for (int i4 = 0; i4 < size2; i4++) {
                    for (TimeX timeX : ((Time) ((Today) this.activity.getTimeSlotResp().getDATA().getToday().get(i3)).getTime().get(i4)).getTimes()) {
                        timeX.setSelect(false);
                    }
                }
            }
            size = this.activity.getTimeSlotResp().getDATA().getNextday().size();
            // From here on i is the loop counter and no longer holds the picked position, so later
            // code must not read it as such.
            for (i = 0; i < size; i++) {
                int size3 = ((Nextday) this.activity.getTimeSlotResp().getDATA().getNextday().get(i)).getTime().size();
                for (int i5 = 0; i5 < size3; i5++) {
                    for (TimeX timeX2 : ((Time) ((Nextday) this.activity.getTimeSlotResp().getDATA().getNextday().get(i)).getTime().get(i5)).getTimes()) {
                        timeX2.setSelect(false);
                    }
                }
            }
            // An empty times list shows the no-slots label and hides the time container; otherwise
            // the label hides and the container shows.
            if (this.times.size() == 0) {
                fnbDateActivity = this.activity;
                fnbDateActivity.getBinding().tvNoSlots.setVisibility(View.VISIBLE);
                View timeParent = fnbDateActivity.getTimeParent();
                timeParent.setVisibility(View.GONE);
                return;
            }
            fnbDateActivity = this.activity;
            fnbDateActivity.getBinding().tvNoSlots.setVisibility(View.GONE);
            View timeParent2 = fnbDateActivity.getTimeParent();
            timeParent2.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Reacts to a showtime being picked on the food-and-beverage date screen. It marks the position in
 * the activity's session adapter, redraws the adapter and shows the times of that showtime. It
 * then clears the select flag on every slot of the stored time-slot response and switches between
 * the no-slots label and the time container. The showtimes list is read by the picked index, so it
 * must match what the adapter shows. Any exception is printed and swallowed.
 */
package app.fnb;

import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp.TIMESLOTDATA.Nextday;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp.TIMESLOTDATA.Time;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp.TIMESLOTDATA.Time.TimeX;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp.TIMESLOTDATA.Today;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeRes.TimeSlots.Today.Showtime;
import com.zentenia.marcus.theatres.foodandbeverage.FnbDateActivity;

import java.util.ArrayList;

import app.adapter.SessionAdapter;
import app.seatlayout.touch.DateSelectionListener;

public final class FnbTimeSlotSelectListener implements DateSelectionListener {
    public final FnbDateActivity activity;
    /**
     * Showtime entries indexed by adapter position; each read is cast to Showtime.
     */
    public final ArrayList showtimes;

    public FnbTimeSlotSelectListener(FnbDateActivity fnbDateActivity, ArrayList arrayList) {
        this.activity = fnbDateActivity;
        this.showtimes = arrayList;
    }

    @Override
    public final void onItemSelected(int i) {
        FnbDateActivity fnbDateActivity;
        try {
            fnbDateActivity = this.activity;
            SessionAdapter fnbTimeAdapter = fnbDateActivity.getFnbTimeAdapter();
            // Setting the position alone does not redraw; notifyDataSetChanged makes the adapter
            // rebind its rows with the new selection.
            fnbTimeAdapter.selectedPosition = i;
            fnbTimeAdapter.notifyDataSetChanged();
            fnbDateActivity.hideProgress();
            // The picked showtime's times are handed to the activity for display.
            fnbDateActivity.showShowtimes(((Showtime) this.showtimes.get(i)).getTimes());
            // Clear the selection on every time slot of today and the next day
            int size = this.activity.getTimeSlotResp().getDATA().getToday().size();
            // From here i is reused as the loop counter, so it no longer holds the picked
            // position.
            for (i = 0; i < size; i++) {
                int size2 = ((Today) this.activity.getTimeSlotResp().getDATA().getToday().get(i)).getTime().size();
                for (int i3 = 0; i3 < size2; i3++) {
                    for (TimeX timeX : ((Time) ((Today) this.activity.getTimeSlotResp().getDATA().getToday().get(i)).getTime().get(i3)).getTimes()) {
                        timeX.setSelect(false);
                    }
                }
            }
            size = this.activity.getTimeSlotResp().getDATA().getNextday().size();
            for (i = 0; i < size; i++) {
                int size3 = ((Nextday) this.activity.getTimeSlotResp().getDATA().getNextday().get(i)).getTime().size();
                for (int i4 = 0; i4 < size3; i4++) {
                    for (TimeX timeX2 : ((Time) ((Nextday) this.activity.getTimeSlotResp().getDATA().getNextday().get(i)).getTime().get(i4)).getTimes()) {
                        timeX2.setSelect(false);
                    }
                }
            }
            // With no showtimes the no-slots label appears and the time container hides; otherwise
            // the label hides and the container shows.
            if (this.showtimes.size() == 0) {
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

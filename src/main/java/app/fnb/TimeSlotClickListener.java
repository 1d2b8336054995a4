/*
 * Toggles the selection of one delivery slot from the time-slot response. Selecting clears every
 * flag in the list, marks this slot, paints its view red, shows the proceed button and redraws
 * today's times. It also stores the post time, the formatted date, the delivery time, and the time
 * of the first entry flagged as a showtime in preferences. Tapping a slot that is already selected
 * only clears its flag, hides progress and restores the grey border.
 */
package app.fnb;

import android.view.View;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp;
import com.zentenia.marcus.theatres.foodandbeverage.FnbDateActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.theme.SdkUtils;
import app.ui4.AppConstants;
import app.ui4.MoEngageHelper;
import app.ui4.PrefsHelper;

public final class TimeSlotClickListener implements View.OnClickListener {
    public final FnbDateActivity activity;
    public final int index;
    public final ArrayList items;
    /**
     * The view drawn for this slot; only its background is changed here.
     */
    public final TextView view;

    public TimeSlotClickListener(ArrayList arrayList, int index, FnbDateActivity fnbDateActivity, TextView textView) {
        items = arrayList;
        this.index = index;
        activity = fnbDateActivity;
        view = textView;
    }

    @Override
    public final void onClick(View view) {
        if (!((TimeSlotResp.TIMESLOTDATA.Time.TimeX) items.get(index)).isSelect()) {
            // Resetting all flags before marking this one keeps a single selected slot per list.
            Iterator it = items.iterator();
            while (it.hasNext()) {
                ((TimeSlotResp.TIMESLOTDATA.Time.TimeX) it.next()).setSelect(false);
            }
            String postTime = ((TimeSlotResp.TIMESLOTDATA.Time.TimeX) items.get(index)).getPostTime();
            String str = AppConstants.TAG;
            // The raw post time is saved under "fnbshowtime" before it is parsed for the formatted
            // values.
            PrefsHelper.putString(activity.mcontext, "fnbshowtime", postTime);
            ((TimeSlotResp.TIMESLOTDATA.Time.TimeX) items.get(index)).setSelect(true);
            this.view.setBackgroundColor(activity.getResources().getColor(R.color.marcus_red));
            FnbDateActivity instance = activity.instance;

            instance.getBinding().btnProceed.setVisibility(View.VISIBLE);
            activity.showTodayTimes((ArrayList<TimeSlotResp.TIMESLOTDATA.Time.TimeX>) items);
            // Passing null as the time stores the date alone as FNBShowdate; passing the slot's
            // time produces the FNBDelivery Time value.
            String str2 = MoEngageHelper.transformDate(SdkUtils.parseDate(postTime), null);
            String str3 = MoEngageHelper.transformDate(SdkUtils.parseDate(postTime), ((TimeSlotResp.TIMESLOTDATA.Time.TimeX) items.get(index)).getTime());
            PrefsHelper.putString(activity.mcontext, "FNBDelivery Time", str3);
            PrefsHelper.putString(activity.mcontext, "FNBShowdate", str2);
            Iterator it2 = items.iterator();
            Object obj;
            // Linear search for the first entry whose showtime flag is set; if none is found,
            // FNBShowtime keeps its previous value.
            while (true) {
                if (it2.hasNext()) {
                    Object next = it2.next();
                    if (((TimeSlotResp.TIMESLOTDATA.Time.TimeX) next).getShowtime()) {
                        obj = next;
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            TimeSlotResp.TIMESLOTDATA.Time.TimeX timeX = (TimeSlotResp.TIMESLOTDATA.Time.TimeX) obj;
            if (timeX != null) {
                String str4 = MoEngageHelper.transformDate(SdkUtils.parseDate(postTime), timeX.getTime());
                str = AppConstants.TAG;
                PrefsHelper.putString(activity.mcontext, "FNBShowtime", str4);
                return;
            }
            return;
        }
        ((TimeSlotResp.TIMESLOTDATA.Time.TimeX) items.get(index)).setSelect(false);
        FnbDateActivity instance2 = activity.instance;

        instance2.hideProgress();
        this.view.setBackgroundResource(R.drawable.grey_border);
        return;
    }
}

/*
 * Toggles the selection of one slot in a showtime-based slot list. Selecting clears the other
 * flags, marks this slot, paints its view red, shows the proceed button and redraws the list. It
 * also saves to preferences the slot's post time, the formatted show date and delivery time, and
 * the time of the first entry flagged as a showtime. Tapping a slot that is already selected
 * deselects it and restores the grey border.
 */
package app.fnb;

import android.view.View;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeRes;
import com.zentenia.marcus.theatres.foodandbeverage.FnbDateActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.theme.SdkUtils;
import app.ui4.AppConstants;
import app.ui4.MoEngageHelper;
import app.ui4.PrefsHelper;

public final class ShowtimeClickListener2 implements View.OnClickListener {
    public final FnbDateActivity activity;
    /**
     * Position of this slot in items; every read in onClick uses this same index.
     */
    public final int index;
    public final ArrayList items;
    public final TextView view;

    public ShowtimeClickListener2(ArrayList arrayList, int index, FnbDateActivity fnbDateActivity, TextView textView) {
        items = arrayList;
        this.index = index;
        activity = fnbDateActivity;
        view = textView;
    }

    @Override
    public final void onClick(View view) {
        if (!((TimeSlotsforshowtimeRes.TimeSlots.Today.Showtime.TimeX) items.get(index)).isSelect()) {
            Iterator it = items.iterator();
            // Clearing every flag first means at most one slot in the list is selected afterwards.
            while (it.hasNext()) {
                ((TimeSlotsforshowtimeRes.TimeSlots.Today.Showtime.TimeX) it.next()).setSelect(false);
            }
            String str = ((TimeSlotsforshowtimeRes.TimeSlots.Today.Showtime.TimeX) items.get(index)).getPostTime();
            // The raw post time is stored first; the same string is parsed again for the date and
            // time values below.
            PrefsHelper.putString(activity.mcontext, "fnbshowtime", str);
            ((TimeSlotsforshowtimeRes.TimeSlots.Today.Showtime.TimeX) items.get(index)).setSelect(true);
            this.view.setBackgroundColor(activity.getResources().getColor(R.color.marcus_red));
            FnbDateActivity instance = activity.instance;
            instance.getBinding().btnProceed.setVisibility(View.VISIBLE);
            activity.showShowtimes((ArrayList<TimeSlotsforshowtimeRes.TimeSlots.Today.Showtime.TimeX>) items);
            // A null time argument gives the date-only form, stored as FNBShowdate; passing the
            // slot's own time gives the delivery time.
            String str3 = MoEngageHelper.transformDate(SdkUtils.parseDate(str), null);
            String str4 = MoEngageHelper.transformDate(SdkUtils.parseDate(str), ((TimeSlotsforshowtimeRes.TimeSlots.Today.Showtime.TimeX) items.get(index)).getTime());
            PrefsHelper.putString(activity.mcontext, "FNBDelivery Time", str4);
            PrefsHelper.putString(activity.mcontext, "FNBShowdate", str3);
            Iterator it2 = items.iterator();
            Object obj;
            // Finds the first entry whose showtime flag is set; if there is none, FNBShowtime is
            // not written.
            while (true) {
                if (it2.hasNext()) {
                    Object next = it2.next();
                    if (((TimeSlotsforshowtimeRes.TimeSlots.Today.Showtime.TimeX) next).getShowtime()) {
                        obj = next;
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            TimeSlotsforshowtimeRes.TimeSlots.Today.Showtime.TimeX timeX = (TimeSlotsforshowtimeRes.TimeSlots.Today.Showtime.TimeX) obj;
            if (timeX != null) {
                String str7 = MoEngageHelper.transformDate(SdkUtils.parseDate(str), timeX.getTime());
                PrefsHelper.putString(activity.mcontext, "FNBShowtime", str7);
                return;
            }
            return;
        }
        ((TimeSlotsforshowtimeRes.TimeSlots.Today.Showtime.TimeX) items.get(index)).setSelect(false);
        FnbDateActivity instance2 = activity.instance;
        instance2.hideProgress();
        this.view.setBackgroundResource(R.drawable.grey_border);
        return;
    }
}

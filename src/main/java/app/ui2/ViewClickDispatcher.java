/*
 * Click listener bound to one fixed position, whose action depends on type. Type 0 moves a
 * PagerSlidingTabStrip's pager to that position. Type 1 turns the position into an n_2 limited to
 * the constraint bounds and hands it to k_2. Any other type reports the item at that position to a
 * LocationAdapter's listener.
 */
package app.ui2;

import android.view.View;

import com.astuetz.PagerSlidingTabStrip;
import com.google.android.material.datepicker.k_2;
import com.google.android.material.datepicker.n_2;
import com.google.android.material.datepicker.w_2;

import java.util.Calendar;

import app.locations.LocationListener2;

import app.adapters.LocationAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int position;

    // Selects which owner the click is handled for.
    public final int type;

    public final Object target;

    public ViewClickDispatcher(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        Object target = this.target;
        switch (type) {
            case 0:
                PagerSlidingTabStrip pagerSlidingTabStrip = (PagerSlidingTabStrip) target;
                // Clicking the tab that is already current does nothing. Otherwise the current
                // tab's view goes through d before the pager moves, so d sees the old selection.
                if (pagerSlidingTabStrip.B.getCurrentItem() != position) {
                    pagerSlidingTabStrip.d(pagerSlidingTabStrip.p.getChildAt(pagerSlidingTabStrip.B.getCurrentItem()));
                    pagerSlidingTabStrip.B.setCurrentItem(position);
                    return;
                }
                return;
            case 1:
                w_2 adapter = (w_2) target;
                // Reads x from the z of the adapter's k_2 and passes it, with position, to n_2.a.
                n_2 month = n_2.a(position, adapter.a.z.x);
                k_2 calendarView = adapter.a;
                com.google.android.material.datepicker.c_2 constraints = calendarView.y;
                n_2 start = constraints.p;
                Calendar startCalendar = start.p;
                Calendar monthCalendar = month.p;
                // Keep the chosen month inside the allowed range.
                if (monthCalendar.compareTo(startCalendar) < 0) {
                    month = start;
                } else {
                    n_2 end = constraints.x;
                    if (monthCalendar.compareTo(end.p) > 0) {
                        month = end;
                    }
                }
                // n receives the clamped value before p(1) is called.
                calendarView.n(month);
                calendarView.p(1);
                return;

            default:
                try {
                    ((LocationAdapter) target).selectionPending = false;
                    LocationListener2 callback = (LocationListener2) ((LocationAdapter) target).listener;
                    Intrinsics.checkNotNull(view);
                    // items must hold Strings and position must be within its range; otherwise the
                    // get or the cast throws into the catch.
                    Object item = ((LocationAdapter) target).items.get(position);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    String str = (String) item;
                    ((LocationListener2) callback).onItemClick(view, str);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}

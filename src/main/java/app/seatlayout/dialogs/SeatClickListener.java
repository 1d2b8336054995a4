/*
 * Handles a tap on one seat view. It labels the view with the seat's name as its content
 * description, then builds duplicate-free copies of both ticket-type lists in first-seen order.
 * Finally it passes the seat, its view, the tapped view, the row list and the deduplicated
 * subscription types to SeatLayoutActivity.handleSeatClick.
 */
package app.seatlayout.dialogs;

import android.view.View;
import android.widget.TextView;

import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.Seatlist;
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SeatClickListener implements View.OnClickListener {
    public final TextView ivSeat;
    public final Seatlist eachSeat;
    public final ArrayList tickettypes;
    public final ArrayList subscriptionTickettypes;
    public final SeatLayoutActivity activity;
    public final ArrayList rowList;

    public SeatClickListener(TextView textView, Seatlist seatlist, ArrayList tickettypes, ArrayList subscriptionTickettypes, SeatLayoutActivity seatLayoutActivity, ArrayList rowList) {
        this.ivSeat = textView;
        this.eachSeat = seatlist;
        this.tickettypes = tickettypes;
        this.subscriptionTickettypes = subscriptionTickettypes;
        this.activity = seatLayoutActivity;
        this.rowList = rowList;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = this.ivSeat;
        // Each captured value is checked in turn. The first null one throws before the view's
        // description is set or any list is built.
        Intrinsics.checkNotNullParameter(textView, "$ivSeat");
        Seatlist seatlist = this.eachSeat;
        Intrinsics.checkNotNullParameter(seatlist, "$eachSeat");
        ArrayList tickettypes = this.tickettypes;
        Intrinsics.checkNotNullParameter(tickettypes, "$tickettypes");
        ArrayList subscriptionTickettypes = this.subscriptionTickettypes;
        Intrinsics.checkNotNullParameter(subscriptionTickettypes, "$subscriptionTickettypes");
        SeatLayoutActivity seatLayoutActivity = this.activity;
        Intrinsics.checkNotNullParameter(seatLayoutActivity, "this$0");
        ArrayList rowList = this.rowList;
        Intrinsics.checkNotNullParameter(rowList, "$rowList");
        textView.setContentDescription(seatlist.getName());
        // Fresh lists are created on every tap, so repeated taps never accumulate entries from
        // earlier clicks.
        ArrayList uniqueTicketTypes = new ArrayList();
        ArrayList uniqueSubscriptionTypes = new ArrayList();
        // Copy each list without duplicates
        uniqueTicketTypes.clear();
        // contains uses equals, so the first occurrence wins and order is kept. For example, [A,
        // B, A, C] becomes [A, B, C]. The cost grows with the square of the list length.
        int size = tickettypes.size();
        for (int i = 0; i < size; i++) {
            if (!uniqueTicketTypes.contains(tickettypes.get(i))) {
                uniqueTicketTypes.add(tickettypes.get(i));
            }
        }
        uniqueSubscriptionTypes.clear();
        int size2 = subscriptionTickettypes.size();
        for (int i = 0; i < size2; i++) {
            if (!uniqueSubscriptionTypes.contains(subscriptionTickettypes.get(i))) {
                uniqueSubscriptionTypes.add(subscriptionTickettypes.get(i));
            }
        }
        // A null view throws here, after the copies are built but before the activity is called.
        Intrinsics.checkNotNull(view);
        boolean checked = SeatLayoutActivity.checkboxChecked;
        seatLayoutActivity.handleSeatClick(seatlist, textView, view, rowList, uniqueSubscriptionTypes);
    }
}

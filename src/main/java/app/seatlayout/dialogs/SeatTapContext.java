/*
 * Groups the seat-layout activity, a row list, one Seatlist entry and the TextView showing it into
 * a single value set at construction. The fields are final, but the list is held by reference, so
 * changes to it made elsewhere show through.
 */
package app.seatlayout.dialogs;

import android.widget.TextView;

import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.Seatlist;
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity;

import java.util.List;

public final class SeatTapContext {
    public final SeatLayoutActivity activity;
    public final List rowList;
    public final Seatlist seat;
    public final TextView seatView;

    public SeatTapContext(SeatLayoutActivity seatLayoutActivity, List list, Seatlist seatlist, TextView textView) {
        this.activity = seatLayoutActivity;
        this.rowList = list;
        this.seat = seatlist;
        this.seatView = textView;
    }
}

/*
 * Immutable holder for one BookingHistoryFragment reference, set once in the constructor and
 * exposed as a public final field.
 */
package app.bookinghistory;

import com.zentenia.marcus.theatres.myaccount.bookinghistory.BookingHistoryFragment;

public final class BookingFragmentHolder {
    public final BookingHistoryFragment fragment;
    public BookingFragmentHolder(BookingHistoryFragment bookingHistoryFragment) {
        this.fragment = bookingHistoryFragment;
    }
}

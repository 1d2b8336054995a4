/*
 * Switches the booking-history screen between its last-seen and coming-up tabs, using the
 * BookingHistory captured when the listener was made. Tab 0 shows the last-seen list, and any
 * other index shows the coming-up list. Both recolor the three tab labels so the chosen one is
 * white_light and the rest grey_xlight. Each then attaches a fresh adapter, or shows a no-data
 * message specific to that tab. The canceled list is hidden here and is switched on by
 * BookingHistoryClickListener.
 */
package app.bookinghistory;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.BookingHistory;
import com.zentenia.marcus.theatres.myaccount.bookinghistory.BookingHistoryFragment;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class BookingTabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final BookingHistoryFragment fragment;
    /**
     * The history passed at construction is used on every click; showing a newer history needs a
     * new listener.
     */
    public final BookingHistory bookingHistory;

    public BookingTabClickListener(BookingHistoryFragment bookingHistoryFragment, BookingHistory bookingHistory, int tabIndex) {
        this.tabIndex = tabIndex;
        this.fragment = bookingHistoryFragment;
        this.bookingHistory = bookingHistory;
    }

    @Override
    public final void onClick(View view) {
        int tabIndex = this.tabIndex;
        BookingHistory bookingHistory = this.bookingHistory;
        BookingHistoryFragment bookingHistoryFragment = this.fragment;
        switch (tabIndex) {
            case 0: {
                BookingHistory history = BookingHistoryFragment.lastBookingHistory;
                Intrinsics.checkNotNullParameter(bookingHistoryFragment, "this$0");
                // Both the fragment and the history must be non-null, or the click throws before
                // any view changes.
                Intrinsics.checkNotNullParameter(bookingHistory, "$bookingHistory");
                bookingHistoryFragment.getRvComingUp().setVisibility(View.GONE);
                bookingHistoryFragment.getRvCanceled().setVisibility(View.GONE);
                bookingHistoryFragment.getRvLastSeen().setVisibility(View.VISIBLE);
                bookingHistoryFragment.getRvLastSeen().setNestedScrollingEnabled(false);
                // Label fields are checked like unset properties; an unassigned one throws, so the
                // views must be bound before the first click.
                TextView tvLastSeen = bookingHistoryFragment.tvLastSeen;
                if (tvLastSeen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvLastSeen");
                    throw null;
                }
                tvLastSeen.setTextColor(bookingHistoryFragment.getResources().getColor(R.color.white_light));
                TextView tvComingUp = bookingHistoryFragment.tvComingUp;
                if (tvComingUp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvComingUp");
                    throw null;
                }
                tvComingUp.setTextColor(bookingHistoryFragment.getResources().getColor(R.color.grey_xlight));
                TextView tvCancel = bookingHistoryFragment.tvCancel;
                if (tvCancel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvCancel");
                    throw null;
                }
                tvCancel.setTextColor(bookingHistoryFragment.getResources().getColor(R.color.grey_xlight));
                // getLast_seen() is dereferenced without a null check, so the history must carry a
                // list, which may be empty.
                if (bookingHistory.getLast_seen().size() != 0) {
                    bookingHistoryFragment.getRvLastSeen().setHasFixedSize(true);
                    String historyKey = AppConstants.BOOKING_HISTORY;
                    // The history is saved to preferences under BOOKING_HISTORY only when the
                    // last-seen list is non-empty; the coming-up branch never saves it.
                    PrefsHelper.saveObject(bookingHistoryFragment.getFragmentContext(), bookingHistory, historyKey);
                    // A new LastSeenAdapter is built on every click, so returning to this tab
                    // rebuilds the list from the captured history.
                    LastSeenAdapter lastSeenAdapter = new LastSeenAdapter(bookingHistory.getLast_seen(), bookingHistoryFragment.getFragmentContext());
                    bookingHistoryFragment.getRvLastSeen().setAdapter(lastSeenAdapter);
                    // lastSeenContainer is shown only in the non-empty case; when the list is
                    // empty it is hidden together with every list.
                    bookingHistoryFragment.getLastSeenContainer().setVisibility(View.VISIBLE);
                    bookingHistoryFragment.getTvNoData().setVisibility(View.GONE);
                } else {
                    bookingHistoryFragment.getTvNoData().setVisibility(View.VISIBLE);
                    bookingHistoryFragment.getTvNoData().setText("Looks like You haven't watched any movies yet.");
                    bookingHistoryFragment.getRvComingUp().setVisibility(View.GONE);
                    bookingHistoryFragment.getLastSeenContainer().setVisibility(View.GONE);
                    bookingHistoryFragment.getRvCanceled().setVisibility(View.GONE);
                    bookingHistoryFragment.getRvLastSeen().setVisibility(View.GONE);
                }
                // The widget is hidden for both outcomes of the last-seen tab, while the coming-up
                // branch makes it visible only when it has entries.
                bookingHistoryFragment.getWidget().setVisibility(View.GONE);
                return;
            }
            default: {
                BookingHistory history = BookingHistoryFragment.lastBookingHistory;
                Intrinsics.checkNotNullParameter(bookingHistoryFragment, "this$0");
                Intrinsics.checkNotNullParameter(bookingHistory, "$bookingHistory");
                bookingHistoryFragment.getRvLastSeen().setVisibility(View.GONE);
                bookingHistoryFragment.getLastSeenContainer().setVisibility(View.GONE);
                bookingHistoryFragment.getRvComingUp().setVisibility(View.VISIBLE);
                bookingHistoryFragment.getRvCanceled().setVisibility(View.GONE);
                bookingHistoryFragment.getRvComingUp().setNestedScrollingEnabled(false);
                TextView tvComingUp = bookingHistoryFragment.tvComingUp;
                if (tvComingUp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvComingUp");
                    throw null;
                }
                tvComingUp.setTextColor(bookingHistoryFragment.getResources().getColor(R.color.white_light));
                TextView tvLastSeen = bookingHistoryFragment.tvLastSeen;
                if (tvLastSeen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvLastSeen");
                    throw null;
                }
                tvLastSeen.setTextColor(bookingHistoryFragment.getResources().getColor(R.color.grey_xlight));
                TextView tvCancel = bookingHistoryFragment.tvCancel;
                if (tvCancel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvCancel");
                    throw null;
                }
                tvCancel.setTextColor(bookingHistoryFragment.getResources().getColor(R.color.grey_xlight));
                // getComing_up() is also dereferenced unchecked. The adapter receives the
                // fragment's comingUpListener, so item actions on this list reach that listener.
                if (bookingHistory.getComing_up().size() != 0) {
                    bookingHistoryFragment.getRvComingUp().setHasFixedSize(true);
                    bookingHistoryFragment.getWidget().setVisibility(View.VISIBLE);
                    ComingUpAdapter comingUpAdapter = new ComingUpAdapter(bookingHistory.getComing_up(), bookingHistoryFragment.getFragmentContext(), bookingHistoryFragment.comingUpListener);
                    bookingHistoryFragment.getRvComingUp().setAdapter(comingUpAdapter);
                    bookingHistoryFragment.getTvNoData().setVisibility(View.GONE);
                } else {
                    // With an empty coming-up list the widget is left in whatever state it had;
                    // lastSeenContainer was already hidden at the start of this branch.
                    bookingHistoryFragment.getTvNoData().setVisibility(View.VISIBLE);
                    bookingHistoryFragment.getTvNoData().setText("No Upcoming Movies Found");
                    bookingHistoryFragment.getRvComingUp().setVisibility(View.GONE);
                    bookingHistoryFragment.getRvCanceled().setVisibility(View.GONE);
                    bookingHistoryFragment.getRvLastSeen().setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}

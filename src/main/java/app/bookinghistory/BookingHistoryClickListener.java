/*
 * Handles clicks on the booking-history screen, and the action number fixed at construction
 * decides what a click does. Action 0 finishes the fragment, action 1 switches the screen to the
 * canceled-bookings tab, and any other value opens BookingHistoryActivity. For action 1, the
 * stored tokens decide the next step: the canceled list is loaded at once, tokens are refreshed
 * through the fragment's canceledRefreshCallback, or the user is signed out. The tab views are
 * restyled on every one of those paths.
 */
package app.bookinghistory;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.BookingHistory;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.myaccount.bookinghistory.BookingHistoryFragment;

import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import com.zentenia.marcus.theatres.myaccount.bookinghistory.BookingHistoryActivity;

public final class BookingHistoryClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 and 1 have their own branches, and every other value falls
     * through to the default branch.
     */
    public final int action;
    public final BookingHistoryFragment fragment;

    public BookingHistoryClickListener(BookingHistoryFragment bookingHistoryFragment, int action) {
        this.action = action;
        this.fragment = bookingHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BookingHistoryFragment bookingHistoryFragment = this.fragment;
        switch (action) {
            case 0: {
                BookingHistory history = BookingHistoryFragment.lastBookingHistory;
                Intrinsics.checkNotNullParameter(bookingHistoryFragment, "this$0");
                bookingHistoryFragment.finish();
                return;
            }
            case 1: {
                BookingHistory history = BookingHistoryFragment.lastBookingHistory;
                Intrinsics.checkNotNullParameter(bookingHistoryFragment, "this$0");
                ApiInterface api = ApiHolder.apiClient;
                String accessTokenKey = AppConstants.ACCESS_TOKEN;
                // The access token is read from preferences under AppConstants.ACCESS_TOKEN. When
                // isTokenExpired returns true for it, loadCanceledBookings is called directly and
                // no refresh is attempted.
                if (LoginNavigator.isTokenExpired(PrefsHelper.getString(bookingHistoryFragment.getFragmentContext(), accessTokenKey))) {
                    bookingHistoryFragment.loadCanceledBookings();
                } else {
                    String refreshTokenKey = AppConstants.REFRESH_TOKEN;
                    // This is reached only when the access-token check returned false. The refresh
                    // token then decides between requesting new tokens and signing out, and
                    // canceledRefreshCallback receives the outcome of the refresh.
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getString(bookingHistoryFragment.getFragmentContext(), refreshTokenKey))) {
                        RefreshTokenRequest request = new RefreshTokenRequest(PrefsHelper.getString(bookingHistoryFragment.getFragmentContext(), refreshTokenKey));
                        LoginNavigator.refreshToken(bookingHistoryFragment.getFragmentContext(), request, bookingHistoryFragment.canceledRefreshCallback);
                    } else {
                        LoginNavigator.signOut(bookingHistoryFragment.getFragmentContext());
                    }
                }
                // The view switch runs after all three token paths, including sign-out, so the
                // canceled tab becomes visible before any data for it has arrived.
                bookingHistoryFragment.getWidget().setVisibility(View.GONE);
                bookingHistoryFragment.getRvCanceled().setVisibility(View.VISIBLE);
                bookingHistoryFragment.getRvComingUp().setVisibility(View.GONE);
                bookingHistoryFragment.getRvLastSeen().setVisibility(View.GONE);
                bookingHistoryFragment.getLastSeenContainer().setVisibility(View.GONE);
                bookingHistoryFragment.getRvCanceled().setNestedScrollingEnabled(false);
                // The three tab labels are checked like unset properties; an unassigned one throws
                // UninitializedPropertyAccessException, so the fragment must have bound these
                // views before this click.
                TextView tvLastSeen = bookingHistoryFragment.tvLastSeen;
                if (tvLastSeen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvLastSeen");
                    throw null;
                }
                // The canceled label gets white_light and the other two get grey_xlight, which
                // marks canceled as the selected tab.
                tvLastSeen.setTextColor(bookingHistoryFragment.getResources().getColor(R.color.grey_xlight));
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
                tvCancel.setTextColor(bookingHistoryFragment.getResources().getColor(R.color.white_light));
                return;
            }
            default: {
                BookingHistory history = BookingHistoryFragment.lastBookingHistory;
                Intrinsics.checkNotNullParameter(bookingHistoryFragment, "this$0");
                // The default action launches BookingHistoryActivity with the fragment's context
                // and leaves the fragment in place.
                bookingHistoryFragment.startActivity(new Intent(bookingHistoryFragment.getFragmentContext(), BookingHistoryActivity.class));
                return;
            }
        }
    }
}

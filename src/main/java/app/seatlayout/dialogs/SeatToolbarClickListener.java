/*
 * Routes clicks from several seat-screen controls, with the position code fixed at construction
 * choosing the action. The actions are: going back, a login and token check, hiding the bottom
 * bar, forwarding to the left or right arrow, stepping the showtime pager back or forward within
 * bounds, or resetting the seat touch listener. The token branch reads the stored user id, access
 * token and expiry strings through PrefsHelper and hands refresh results to the activity's
 * refreshCallback. Activity fields that are set late throw UninitializedPropertyAccessException if
 * a click arrives before they are assigned.
 */
package app.seatlayout.dialogs;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity;

import java.util.ArrayList;

import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.ApiHolder;
import app.ui4.PrefsHelper;
import validation.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import app.seatlayout.touch.SeatTouchListener;

public final class SeatToolbarClickListener implements View.OnClickListener {
    public final SeatLayoutActivity activity;
    public final int position;

    public SeatToolbarClickListener(SeatLayoutActivity seatLayoutActivity, int position) {
        this.position = position;
        this.activity = seatLayoutActivity;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        SeatLayoutActivity seatLayoutActivity = this.activity;
        switch (position) {
            case 0: {
                boolean checked = SeatLayoutActivity.checkboxChecked;
                Intrinsics.checkNotNullParameter(seatLayoutActivity, "this$0");
                seatLayoutActivity.onBackPressed();
                return;
            }
            case 1: {
                boolean checked = SeatLayoutActivity.checkboxChecked;
                Intrinsics.checkNotNullParameter(seatLayoutActivity, "this$0");
                String baseKey = AppConstants.baseKey;
                // This path runs only when the stored user id is non-blank and the stored access
                // token is non-empty. Every other state opens login.
                if (!StringUtils.isBlank(PrefsHelper.getString(seatLayoutActivity.getActivityContext(), "userid")) && PrefsHelper.getString(seatLayoutActivity.getActivityContext(), "userid").length() > 0 && !PrefsHelper.getString(seatLayoutActivity.getActivityContext(), AppConstants.access_token).equals("")) {
                    ApiInterface apiClient = ApiHolder.apiClient;
                    // A usable access token (isTokenExpired true) opens login. Otherwise, a usable
                    // refresh token requests a refresh whose outcome goes to refreshCallback. Any
                    // other case signs the user out.
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getString(seatLayoutActivity.getActivityContext(), AppConstants.access_token_expiration))) {
                        seatLayoutActivity.openLogin();
                    } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(seatLayoutActivity.getActivityContext(), AppConstants.refreshTokenExpiration))) {
                        // The RefreshTokenRequest is built from the string stored under
                        // AppConstants.refreshTokenExpiration, the same key just passed to
                        // isTokenExpired.
                        LoginNavigator.refreshToken(seatLayoutActivity.getActivityContext(), new RefreshTokenRequest(PrefsHelper.getString(seatLayoutActivity.getActivityContext(), AppConstants.refreshTokenExpiration)), seatLayoutActivity.refreshCallback);
                    } else {
                        LoginNavigator.signOut(seatLayoutActivity.getActivityContext());
                    }
                } else {
                    seatLayoutActivity.openLogin();
                }
                return;
            }
            case 2: {
                boolean checked = SeatLayoutActivity.checkboxChecked;
                Intrinsics.checkNotNullParameter(seatLayoutActivity, "this$0");
                // 8 is View.GONE, so the bar is removed from layout, not just made invisible.
                // Nothing in this class shows it again.
                seatLayoutActivity.getBinding().bottomBar.setVisibility(8);
                return;
            }
            case 3: {
                boolean checked = SeatLayoutActivity.checkboxChecked;
                Intrinsics.checkNotNullParameter(seatLayoutActivity, "this$0");
                ImageView imageView = seatLayoutActivity.ivLeft;
                if (imageView != null) {
                    // performClick runs whatever listener the left arrow has, so stepping back
                    // stays defined in one place.
                    imageView.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivLeft");
                    throw null;
                }
            }
            case 4: {
                boolean checked = SeatLayoutActivity.checkboxChecked;
                Intrinsics.checkNotNullParameter(seatLayoutActivity, "this$0");
                ImageView imageView2 = seatLayoutActivity.ivRight;
                if (imageView2 != null) {
                    imageView2.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivRight");
                    throw null;
                }
            }
            case 5: {
                boolean checked = SeatLayoutActivity.checkboxChecked;
                Intrinsics.checkNotNullParameter(seatLayoutActivity, "this$0");
                ViewPager viewPager = seatLayoutActivity.vpTime;
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vpTime");
                    throw null;
                } else if (viewPager.getCurrentItem() != 0) {
                    ViewPager viewPager2 = seatLayoutActivity.vpTime;
                    if (viewPager2 != null) {
                        int currentItem = viewPager2.getCurrentItem();
                        ViewPager viewPager3 = seatLayoutActivity.vpTime;
                        if (viewPager3 != null) {
                            viewPager3.setCurrentItem(currentItem - 1);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("vpTime");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vpTime");
                        throw null;
                    }
                }
                return;
            }
            case 6: {
                boolean checked = SeatLayoutActivity.checkboxChecked;
                Intrinsics.checkNotNullParameter(seatLayoutActivity, "this$0");
                ViewPager viewPager4 = seatLayoutActivity.vpTime;
                if (viewPager4 != null) {
                    int currentItem2 = viewPager4.getCurrentItem();
                    ArrayList sessions = seatLayoutActivity.sessionArrayList;
                    if (sessions != null) {
                        // The upper bound is taken from sessionArrayList, not from the pager
                        // adapter's count. For example, with 5 sessions, item 3 moves to 4 and
                        // item 4 stays. With an empty list the bound is -1, so item 0 still asks
                        // for item 1.
                        if (currentItem2 != sessions.size() - 1) {
                            ViewPager viewPager5 = seatLayoutActivity.vpTime;
                            if (viewPager5 != null) {
                                int currentItem3 = viewPager5.getCurrentItem();
                                ViewPager viewPager6 = seatLayoutActivity.vpTime;
                                if (viewPager6 != null) {
                                    viewPager6.setCurrentItem(currentItem3 + 1);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("vpTime");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("vpTime");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionArrayList");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vpTime");
                    throw null;
                }
                return;
            }
            default: {
                boolean checked = SeatLayoutActivity.checkboxChecked;
                Intrinsics.checkNotNullParameter(seatLayoutActivity, "this$0");
                SeatTouchListener seatTouchListener = seatLayoutActivity.touchListener;
                // A missing touch listener is not an error here, unlike the other fields; the
                // click does nothing.
                if (seatTouchListener != null) {
                    seatTouchListener.reset();
                    return;
                }
                return;
            }
        }
    }
}

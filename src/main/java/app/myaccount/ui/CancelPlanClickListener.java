/*
 * Handles clicks on the subscription-cancel screen, one instance per button, with clickType
 * choosing the action: 0 goes back and closes the activity, 1 submits the cancellation, and any
 * other value only goes back. Submitting does nothing at all unless the activity's support flag
 * equals the enabled constant and an access token is stored. The request is sent through
 * MyAccountVM and this class does not handle the response; a token refresh reports to the
 * activity's summary observer.
 */
package app.myaccount.ui;

import android.view.View;
import android.widget.Toast;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriptionCancelReq;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.myaccount.MovieFlexCancelPlanActivity;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;

import app.net.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;

public final class CancelPlanClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 or 1 falls to the default, back-only
     * branch.
     */
    public final int clickType;
    public final MovieFlexCancelPlanActivity activity;

    public CancelPlanClickListener(MovieFlexCancelPlanActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int clickType = this.clickType;
        MovieFlexCancelPlanActivity activity = this.activity;
        switch (clickType) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Back handling runs first, then finish() closes the activity whatever the
                    // back handling did.
                    activity.onBackPressed();
                    activity.finish();
                    return;
                }
            case 1:
                {
                    // Submit the cancellation, refreshing the token first when it has expired
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    String supportFlag = activity.enable_subscription_support;
                    if (supportFlag == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("enable_subscription_support");
                        throw null;
                    }
                    // Any other flag value, or an empty stored access token, makes the click do
                    // nothing: no dialog and no toast.
                    if (Intrinsics.areEqual(supportFlag, AppConstants.subscriptionSupportEnabled)) {
                        String accessTokenKey = AppConstants.subscriptionAccessTokenKey;
                        if (PrefsHelper.getPref(activity.getContext(), accessTokenKey).length() > 0) {
                            // The progress dialog appears before the reason is checked, so each
                            // rejection path below has to dismiss it again; the refresh and
                            // sign-out paths do not dismiss it here.
                            AppHelper.showProgressDialog(activity.getContext());
                            // Cleared on every attempt that reaches this point, whichever branch
                            // follows.
                            activity.pendingCancel = false;
                            ApiInterface api = ApiHolder.apiClient;
                            // When isTokenExpired reports true for the stored access token, the
                            // reason is checked and the request is sent with that token; otherwise
                            // the refresh token decides between a refresh and a sign-out.
                            if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(activity.getContext(), accessTokenKey))) {
                                // An empty reason gets a toast asking for one. Length counts
                                // UTF-16 chars with no trimming, so a reason of ten spaces passes
                                // both checks.
                                if (String.valueOf(activity.getBinding().reasonInput.getText()).length() > 0) {
                                    // The reason must have at least 10 characters: a 10-character
                                    // reason is accepted and 9 is rejected.
                                    if (String.valueOf(activity.getBinding().reasonInput.getText()).length() >= 10) {
                                        SecurePrefs prefernceHelper = activity.preferenceHelper;
                                        if (prefernceHelper == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("prefernceHelper");
                                            throw null;
                                        }
                                        // The splash stores the subscription id under subscriberIdKey
                                        String memberId = PrefsHelper.getPref(activity.getContext(), AppConstants.subscriberIdKey);
                                        String reason = String.valueOf(activity.getBinding().reasonInput.getText());
                                        // The request carries the stored subscriber id, the typed
                                        // reason, and the fixed values "0" and "OTHER".
                                        SubscriptionCancelReq req = new SubscriptionCancelReq(memberId, reason, "0", "OTHER");
                                        MyAccountVM myAccountVM = activity.myAccountVM;
                                        if (myAccountVM == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("myAccountVM");
                                            throw null;
                                        }
                                        // The header is "Bearer " followed by the stored access
                                        // token, which is read again from preferences here instead
                                        // of reused from the earlier check.
                                        myAccountVM.cancelSubscription("Bearer ".concat(PrefsHelper.getPref(activity.getContext(), accessTokenKey)), req);
                                    } else {
                                        Toast.makeText(activity, "Cancel Reason should be atleast 10 characters.", Toast.LENGTH_SHORT).show();
                                        AppHelper.dismissProgressDialog();
                                    }
                                } else {
                                    Toast.makeText(activity, "Please enter a reason for cancellation", Toast.LENGTH_SHORT).show();
                                    AppHelper.dismissProgressDialog();
                                }
                            } else {
                                String refreshTokenKey = AppConstants.subscriptionRefreshTokenKey;
                                // If the refresh token passes the same isTokenExpired check, a
                                // refresh is requested with the activity's summary observer as its
                                // callback; if not, the user is signed out. Neither path sends the
                                // cancellation.
                                if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(activity.getContext(), refreshTokenKey))) {
                                    String refreshToken = PrefsHelper.getPref(activity.getContext(), refreshTokenKey);
                                    RefreshTokenRequest request = new RefreshTokenRequest(refreshToken);
                                    LoginNavigator.refreshToken(activity.getContext(), request, activity.getSummaryObserver());
                                } else {
                                    LoginNavigator.signOut(activity.getContext());
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Unlike case 0, finish() is not called here.
                    activity.onBackPressed();
                    return;
                }
        }
    }
}

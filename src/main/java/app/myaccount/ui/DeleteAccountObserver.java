/*
 * Routes LiveData results on the delete-account web view screen to their next step, with the
 * constructor's int choosing which kind of result is expected. A String result code either clears
 * the stored profile and moves on to reload or re-authenticate, or shows an alert. A
 * SubscriptionSummary is saved before returning to MyAccountScreen. A MyAccountResp is saved and,
 * when subscription support is on, leads to a subscriber-summary request. The shared
 * ProgressDialogHolder dialog is closed as results arrive, and token refreshes report back through
 * the activity's refresh handlers.
 */
package app.myaccount.ui;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriptionSummary;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountResp;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.homepage.HomeVm;
import com.zentenia.marcus.theatres.myaccount.DeleteAccountWebviewActivity;
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen;

import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import app.push.PushHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer class serves three streams, so the int passed in must match the value type of the
 * stream it observes; otherwise the casts in onChanged throw ClassCastException.
 */
public final class DeleteAccountObserver implements Observer {
    /**
     * 0 expects a String code, 1 a SubscriptionSummary, and any other value a MyAccountResp.
     */
    public final int getType;
    /**
     * Supplies mcontext for preferences, homeVM for follow-up requests, and the navigation methods
     * used below.
     */
    public final DeleteAccountWebviewActivity getActivity;

    public DeleteAccountObserver(DeleteAccountWebviewActivity deleteAccountWebviewActivity, int i) {
        getType = i;
        getActivity = deleteAccountWebviewActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = getType;
        DeleteAccountWebviewActivity deleteAccountWebviewActivity = getActivity;
        switch (i) {
            case 0:
                // The cast happens outside any try, so a wrong-typed value escapes onChanged.
                String str = (String) obj;
                try {
                    // The progress dialog is dismissed before the code is inspected, so it closes
                    // whatever result arrives; errors while dismissing are only printed.
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null code throws here after the dialog has been closed, and nothing catches
                // it.
                Intrinsics.checkNotNull(str);
                PushHelper.logDebug("response", str);
                // For "USER_NOT_FOUND", five preference keys, including the logged-in flag, are
                // overwritten with empty strings before choosing the next step.
                if (Intrinsics.areEqual(str, "USER_NOT_FOUND")) {
                    String str2 = AppConstants.KEY_LOGGED_IN;
                    DeleteAccountWebviewActivity context = deleteAccountWebviewActivity.mcontext;
                    PrefsHelper.saveString(context, str2, "");
                    String str3 = AppConstants.KEY_USER_NAME;
                    DeleteAccountWebviewActivity context2 = deleteAccountWebviewActivity.mcontext;
                    PrefsHelper.saveString(context2, str3, "");
                    String str4 = AppConstants.KEY_USER_EMAIL;
                    DeleteAccountWebviewActivity context3 = deleteAccountWebviewActivity.mcontext;
                    PrefsHelper.saveString(context3, str4, "");
                    String str5 = AppConstants.KEY_USER_MOBILE;
                    DeleteAccountWebviewActivity context4 = deleteAccountWebviewActivity.mcontext;
                    PrefsHelper.saveString(context4, str5, "");
                    String str6 = AppConstants.KEY_USER_PROFILE;
                    DeleteAccountWebviewActivity context5 = deleteAccountWebviewActivity.mcontext;
                    PrefsHelper.saveString(context5, str6, "");
                    ApiInterface apiInterface = ApiHolder.apiClient;
                    String str7 = AppConstants.KEY_ACCESS_TOKEN;
                    DeleteAccountWebviewActivity context6 = deleteAccountWebviewActivity.mcontext;
                    // When isTokenExpired returns true for the access token, account data is
                    // reloaded. When it returns false, the refresh token decides: a true result
                    // starts a token refresh and a false result signs out.
                    if (!LoginNavigator.isTokenExpired(PrefsHelper.getString(context6, str7))) {
                        String str8 = AppConstants.KEY_REFRESH_TOKEN;
                        DeleteAccountWebviewActivity context7 = deleteAccountWebviewActivity.mcontext;
                        if (!LoginNavigator.isTokenExpired(PrefsHelper.getString(context7, str8))) {
                            DeleteAccountWebviewActivity context8 = deleteAccountWebviewActivity.mcontext;
                            LoginNavigator.signOut(context8);
                            return;
                        }
                        DeleteAccountWebviewActivity context9 = deleteAccountWebviewActivity.mcontext;
                        // The refresh request carries the stored refresh token, and its completion
                        // goes to the activity's account refresh handler.
                        LoginNavigator.refreshToken(context9, new RefreshTokenRequest(PrefsHelper.getString(context9, str8)), deleteAccountWebviewActivity.getAccountRefreshHandler());
                        return;
                    }
                    deleteAccountWebviewActivity.loadAccountData();
                    return;
                } else if (Intrinsics.areEqual(str, "109")) {
                    // Code "109" gets a literal message rather than a string resource.
                    DialogBuilder.build(deleteAccountWebviewActivity, "Subscription id is not associated with the subscriber", null, DialogActionLambda.alertOk1).show();
                    return;
                } else {
                    // Any other code, including an empty string, falls through to the generic
                    // server-error resource.
                    String string = deleteAccountWebviewActivity.getString(R.string.ohinternalservererror);
                    DialogBuilder.build(deleteAccountWebviewActivity, string, null, DialogActionLambda.alertOk3).show();
                    return;
                }
            case 1:
                SubscriptionSummary subscriptionSummary = (SubscriptionSummary) obj;
                try {
                    Dialog dialog3 = ProgressDialogHolder.dialog;
                    if (dialog3 != null && dialog3.isShowing()) {
                        Dialog dialog4 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog4);
                        dialog4.dismiss();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                String str9 = AppConstants.KEY_SUBSCRIPTION;
                // A null summary throws here, after the dismissal and before anything is saved.
                Intrinsics.checkNotNull(subscriptionSummary);
                DeleteAccountWebviewActivity context10 = deleteAccountWebviewActivity.mcontext;
                PrefsHelper.saveObject(context10, subscriptionSummary, str9);
                Intent intent = new Intent(deleteAccountWebviewActivity.mcontext, MyAccountScreen.class);
                // NEW_TASK with CLEAR_TOP removes activities above an existing MyAccountScreen,
                // and finish() keeps this screen off the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                deleteAccountWebviewActivity.startActivity(intent);
                deleteAccountWebviewActivity.finish();
                return;
            default:
                MyAccountResp myAccountResp = (MyAccountResp) obj;
                try {
                    // Unlike the other branches, this null check sits inside the try, so a null
                    // response is only printed.
                    Intrinsics.checkNotNull(myAccountResp);
                    if (myAccountResp.getSTATUS()) {
                        String str10 = AppConstants.KEY_ACCOUNT;
                        DeleteAccountWebviewActivity context11 = deleteAccountWebviewActivity.mcontext;
                        PrefsHelper.saveObject(context11, myAccountResp, str10);
                        String str11 = deleteAccountWebviewActivity.enableSubscriptionSupport;
                        // Intrinsics.areEqual is null-safe, so a null support flag counts as "not
                        // supported" and goes straight to MyAccountScreen.
                        if (!Intrinsics.areEqual(str11, AppConstants.VALUE_SUBSCRIPTION_SUPPORT)) {
                            DeleteAccountWebviewActivity context12 = deleteAccountWebviewActivity.mcontext;
                            Intent intent2 = new Intent(context12, MyAccountScreen.class);
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            deleteAccountWebviewActivity.startActivity(intent2);
                            deleteAccountWebviewActivity.finish();
                            return;
                        } else {
                            String str12 = AppConstants.KEY_BEARER_TOKEN;
                            DeleteAccountWebviewActivity context13 = deleteAccountWebviewActivity.mcontext;
                            // An empty stored bearer token skips all token handling and returns to
                            // MyAccountScreen at the end of this block.
                            if (PrefsHelper.getString(context13, str12).length() > 0) {
                                ApiInterface apiInterface2 = ApiHolder.apiClient;
                                DeleteAccountWebviewActivity context14 = deleteAccountWebviewActivity.mcontext;
                                // When isTokenExpired returns true, the summary is requested with
                                // the header built as "Bearer " plus the stored token (for example
                                // "abc" becomes "Bearer abc") and the stored user id.
                                if (LoginNavigator.isTokenExpired(PrefsHelper.getString(context14, str12))) {
                                    HomeVm homeVm = deleteAccountWebviewActivity.homeVM;
                                    DeleteAccountWebviewActivity context15 = deleteAccountWebviewActivity.mcontext;
                                    String sb2 = "Bearer ".concat(PrefsHelper.getString(context15, str12));
                                    String str13 = AppConstants.KEY_USER_ID;
                                    DeleteAccountWebviewActivity context16 = deleteAccountWebviewActivity.mcontext;
                                    String string2 = PrefsHelper.getString(context16, str13);
                                    homeVm.getSubscriberSummary(sb2, string2);
                                    return;
                                }
                                String str14 = AppConstants.KEY_REFRESH_TOKEN;
                                DeleteAccountWebviewActivity context17 = deleteAccountWebviewActivity.mcontext;
                                // A false result for the refresh token signs out; a true result
                                // refreshes through the activity's home refresh handler.
                                if (!LoginNavigator.isTokenExpired(PrefsHelper.getString(context17, str14))) {
                                    DeleteAccountWebviewActivity context18 = deleteAccountWebviewActivity.mcontext;
                                    LoginNavigator.signOut(context18);
                                    return;
                                }
                                DeleteAccountWebviewActivity context19 = deleteAccountWebviewActivity.mcontext;
                                LoginNavigator.refreshToken(context19, new RefreshTokenRequest(PrefsHelper.getString(context19, str14)), deleteAccountWebviewActivity.getHomeRefreshHandler());
                                return;
                            }
                            DeleteAccountWebviewActivity context20 = deleteAccountWebviewActivity.mcontext;
                            Intent intent3 = new Intent(context20, MyAccountScreen.class);
                            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            deleteAccountWebviewActivity.startActivity(intent3);
                            deleteAccountWebviewActivity.finish();
                            return;
                        }
                    } else {
                        // For a failed STATUS, the server's message is shown. If getDATA() is
                        // null, the NullPointerException jumps to the outer catch and the progress
                        // dialog is not dismissed.
                        DialogBuilder.build(deleteAccountWebviewActivity, myAccountResp.getDATA().getMessage(), null, DialogActionLambda.alertOk5).show();
                        try {
                            Dialog dialog5 = ProgressDialogHolder.dialog;
                            if (dialog5 != null && dialog5.isShowing()) {
                                Dialog dialog6 = ProgressDialogHolder.dialog;
                                Intrinsics.checkNotNull(dialog6);
                                dialog6.dismiss();
                                return;
                            }
                            return;
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            return;
                        }
                    }
                } catch (Exception e4) {
                    // Every failure in this branch is only printed, leaving the screen as it was.
                    e4.printStackTrace();
                    return;
                }
        }
    }
}

/*
 * A Retrofit callback whose integer mode picks one of several reply handlers: syncing the
 * subscription plan into preferences after login, storing refreshed tokens, caching a submenu
 * reply and broadcasting it, completing a CompletableFuture, or passing the outcome to an
 * executor. Both callbacks read the same final fields, which a constructor sets once. The casts
 * each mode applies to firstArg and secondArg must match what the constructor received, or a
 * ClassCastException surfaces only when the reply arrives. onResponse rethrows any throwable
 * unchanged through sneakyThrow, so JSON errors in mode 1 reach Retrofit's calling thread.
 */
package app.ui4;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.SUBMENUDATA;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.SubmenuReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.SubmenuResp;
import com.zentenia.marcus.theatres.api.ApiModels.injin.Fnb;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberData;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanResponse;
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenResponse;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CompletableFuture;

import org.json.JSONObject;

import app.net.AppHelper;
import dialogs.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import progress.ProgressDialogHolder;
import text.StringBuilderUtils;
import net.renladex.suspend.ExecutorHandler;

// Callback whose behaviour is selected by mode
public final class ApiResponseHandler2<T> implements retrofit2.Callback<T> {

    /**
     * mode selects the branch in both callbacks, and it also decides the types of firstArg and
     * secondArg. Mode 0 takes Context and LoginResponse. Mode 1 takes Context and RefreshCallback.
     * Mode 2 takes Context and SubmenuReq. Modes 3 and 4 read only secondArg, as a
     * CompletableFuture. Any other mode takes ExecutorHandler.ExecutorCall and retrofit2.Callback.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final int mode;

    /**
     * Argument order here is mode, first, second; the other constructor takes them reversed.
     */
    public ApiResponseHandler2(int mode, Object firstArg, Object secondArg) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Types firstArg as a Context, which fits modes 0 to 2; in modes 3 and 4 that argument is
     * never read.
     */
    public ApiResponseHandler2(Object secondArg, Context firstArg, int mode) {
        this.mode = mode;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Transport failures such as no connection or a cancelled call arrive here instead of
     * onResponse. Mode 0 still runs the login handling.
     */
    @Override
    public final void onFailure(retrofit2.Call call, Throwable t) {
        Object first = this.firstArg;
        Object second = this.secondArg;
        // Mode 0 completes the login, as an unsuccessful reply does; modes 1 and 2 show the server
        // error.
        switch (this.mode) {
            case 0:
                AppHelper.dismissProgressDialog();
                LoginNavigator.handleLoginResponse((LoginResponse) second, (Context) first);
                break;
            case 1:
                // Throws at once on a null call or throwable, before any dialog work.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                // Any exception from dismissing is printed and swallowed, so the error dialog
                // below is still shown.
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        // Re-reads the static field rather than reusing the local, then asserts it
                        // is non-null before dismissing.
                        dialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.dismiss();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // The message is the generic server error string, whatever the throwable says.
                DialogBuilder.create((Context) first, ((Context) first).getString(R.string.ohinternalservererror), null, new DismissDialogHandler(2)).show();
                break;
            // Modes 3 and 4 both fail the future with t itself, so a caller blocked in get() gets
            // an ExecutionException whose cause is t.
            case 3:
                ((CompletableFuture) second).completeExceptionally(t);
                return;
            case 2:
                AppHelper.dismissProgressDialog();
                DialogBuilder.create((Context) first, ((Context) first).getString(R.string.ohinternalservererror), null, new DismissDialogHandler(2)).show();
                return;
            case 4:
                ((CompletableFuture) second).completeExceptionally(t);
                return;
            default:
                // MultiTaskRunnable mode 16: the failure, on the call's executor
                ExecutorHandler.ExecutorCall failedCall = (ExecutorHandler.ExecutorCall) first;
                // Only the runnable is queued on executor p, so this method returns without
                // touching secondArg on the current thread.
                failedCall.p.execute(new app.inapp.MultiTaskRunnable(this, second, t, 16));
                return;
        }
    }

    /**
     * The whole body sits in a try block that rethrows through sneakyThrow. Only mode 1 uses
     * message.
     */
    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        try {
            // Stays empty unless mode 1 decodes an alert payload; if decoding fails, the empty
            // text is still shown in the alert dialog.
            String message = "";
            Object first = this.firstArg;
            Object secondArg = this.secondArg;
            switch (this.mode) {
                // Mode 0 first finishes the login through LoginNavigator. It then reads the reply
                // as a SubscriberPlanResponse and copies the plan into preferences.
                case 0: {
                    try {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            dialog = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog);
                            dialog.dismiss();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    ApiInterface apiClient = ApiHolder.apiClient;
                    Context context = (Context) first;
                    LoginNavigator.handleLoginResponse((LoginResponse) secondArg, context);
                    // The body is logged before response is null-checked; a null response logs
                    // "null" and then throws on the next check.
                    StringBuilder logMessage = new StringBuilder("checkSubscription: ")
                            .append(response != null ? (SubscriberPlanResponse) response.body() : null);

                    Log.d("MoEngage", logMessage.toString());
                    // A null response throws here, after the login has already been handled.
                    Intrinsics.checkNotNull(response);
                    // The body is read only when response.isSuccessful() is true; otherwise no preference
                    // changes.
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        Intrinsics.checkNotNull(body);
                        SubscriberPlanResponse planResponse = (SubscriberPlanResponse) body;
                        if (!((Collection) planResponse.getData()).isEmpty()) {
                            MoEngageHelper.checkSubscription(planResponse);
                            int size = planResponse.getData().size();

                            // Each entry overwrites SUBSCRIPTION_ID, so the last entry visited
                            // decides it unless an active entry returns first. For example, with
                            // data [status "0", status "1" with a plan], entry one stores status
                            // "0". Entry two then overwrites the status with "1", writes its plan
                            // fields and returns. An entry with status "1" but no plan writes only
                            // its id.
                            for (int index = 0; index < size; index++) {
                                PrefsHelper.saveString(context, AppConstants.SUBSCRIPTION_ID, ((SubscriberData) planResponse.getData().get(index)).getSubscriptionid());
                                if (Intrinsics.areEqual(((SubscriberData) planResponse.getData().get(index)).getStatus(), "1")) {
                                    if (((SubscriberData) planResponse.getData().get(index)).getPlan() != null) {
                                        PrefsHelper.saveString(context, AppConstants.SUBSCRIPTION_STATUS, ((SubscriberData) planResponse.getData().get(index)).getStatus());
                                        PrefsHelper.saveString(context, AppConstants.PLAN_NAME, ((SubscriberData) planResponse.getData().get(index)).getPlan().getName());
                                        PrefsHelper.saveString(context, AppConstants.PLAN_ID, ((SubscriberData) planResponse.getData().get(index)).getPlan().getId());
                                        PrefsHelper.saveString(context, AppConstants.END_DATE, ((SubscriberData) planResponse.getData().get(index)).getEnddate());
                                        PrefsHelper.saveString(context, AppConstants.LOYALTY_ID, ((SubscriberData) planResponse.getData().get(index)).getLoyaltyid());
                                        // Only the first Fnb counts; a value of 10 is stored as
                                        // "10%". An empty list clears FNB_VALUE.
                                        if (!((Collection) ((SubscriberData) planResponse.getData().get(index)).getPlan().getFnb()).isEmpty()) {
                                            PrefsHelper.saveString(context, AppConstants.FNB_VALUE, ((Fnb) ((SubscriberData) planResponse.getData().get(index)).getPlan().getFnb().get(0)).getValue() + "%");
                                        } else {
                                            PrefsHelper.saveString(context, AppConstants.FNB_VALUE, "");
                                        }
                                        // Later entries are not examined once an active entry with
                                        // a plan is stored.
                                        return;
                                    }
                                } else {
                                    // Any status other than "1" is saved as is, and a later entry
                                    // may still replace it.
                                    PrefsHelper.saveString(context, AppConstants.SUBSCRIPTION_STATUS, ((SubscriberData) planResponse.getData().get(index)).getStatus());
                                }
                            }
                        } else {
                            // Empty data clears the status, plan, FNB and subscription user id keys.
                            // SUBSCRIPTION_ID, END_DATE and LOYALTY_ID keep their old values.
                            PrefsHelper.saveString(context, AppConstants.SUBSCRIPTION_STATUS, "");
                            PrefsHelper.saveString(context, AppConstants.PLAN_NAME, "");
                            PrefsHelper.saveString(context, AppConstants.PLAN_ID, "");
                            PrefsHelper.saveString(context, AppConstants.FNB_VALUE, "");
                            PrefsHelper.saveString(context, AppConstants.INFINITY_USER_ID, "");
                        }
                    }
                    return;
                }
                // Mode 1 handles a token refresh reply. With STATUS true it stores the tokens,
                // then either shows the forgotten-password alert or calls successRefresh on the
                // RefreshCallback held in secondArg. Exactly one of the two happens.
                case 1:
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");

                    try {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            dialog = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog);
                            dialog.dismiss();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    if (response.isSuccessful()) {
                        RefreshTokenResponse refreshResponse = (RefreshTokenResponse) response.body();
                        Intrinsics.checkNotNull(refreshResponse);
                        // STATUS false stores nothing and shows the server's own message.
                        if (refreshResponse.getSTATUS()) {
                            Context context = (Context) first;
                            PrefsHelper.saveString(context, AppConstants.ACCESS_TOKEN, refreshResponse.getDATA().getAccess_token());
                            String infinityAccessToken = refreshResponse.getDATA().getInfinity_access_token();
                            // INFINITY_USER_ID is rederived only when a non-empty infinity token arrives;
                            // otherwise the old token and id stay.
                            if (infinityAccessToken != null && infinityAccessToken.length() != 0) {
                                PrefsHelper.saveString(context, AppConstants.INFINITY_ACCESS_TOKEN, refreshResponse.getDATA().getInfinity_access_token());
                                ApiInterface apiClient = ApiHolder.apiClient;
                                String userId = String.valueOf(LoginNavigator.getUserIdFromToken(refreshResponse.getDATA().getInfinity_access_token()));
                                PrefsHelper.saveString(context, AppConstants.INFINITY_USER_ID, userId);
                            }

                            String infinityRefreshToken = refreshResponse.getDATA().getInfinity_refresh_token();
                            // Like the infinity access token, a null or empty refresh token leaves
                            // the stored value unchanged.
                            if (infinityRefreshToken != null && infinityRefreshToken.length() != 0) {
                                PrefsHelper.saveString(context, AppConstants.INFINITY_REFRESH_TOKEN, refreshResponse.getDATA().getInfinity_refresh_token());
                            }

                            String accessToken = refreshResponse.getDATA().getAccess_token();
                            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
                            // An empty payload is treated as an invalid token. The code logs it
                            // and falls through to successRefresh.
                            String payload = AppUtils.decodeJwtPayload(accessToken);
                            if (payload.length() > 0) {
                                // optString returns an empty string when the key is absent, so a
                                // missing flag counts as not applied.
                                String forgetPasswordApplied = new JSONObject(payload).optString("is_forgetpwd_applied");
                                String appliedLog = StringBuilderUtils.concat("is_forgetpwd_applied: ", forgetPasswordApplied);
                                PrintStream out = System.out;
                                out.println(appliedLog);
                                // When the flag is "1", the token is decoded a second time for the
                                // alert text. The dialog uses a ContextDialogHandler, and the
                                // early return skips successRefresh.
                                if (Intrinsics.areEqual(forgetPasswordApplied, "1")) {
                                    String alertAccessToken = refreshResponse.getDATA().getAccess_token();
                                    Intrinsics.checkNotNullParameter(alertAccessToken, "accessToken");
                                    String alertPayload = AppUtils.decodeJwtPayload(alertAccessToken);
                                    if (alertPayload.length() > 0) {
                                        message = new JSONObject(alertPayload).optString("forgetpwd_alert_msg");
                                        out.println("forgetpwd_alert_msg: " + message);
                                        Intrinsics.checkNotNull(message);
                                    } else {
                                        out.println("Invalid JWT format");
                                    }

                                    DialogBuilder.create(context, message, null, new ContextDialogHandler(context, 9)).show();
                                    return;
                                }
                            } else {
                                System.out.println("Invalid JWT format");
                            }

                            ((RefreshCallback) secondArg).successRefresh();
                        } else {
                            DialogBuilder.create((Context) first, refreshResponse.getDATA().getMessage(), null, new DismissDialogHandler(2)).show();
                        }
                    } else {
                        // A non-2xx refresh reply shows the generic server error string, and
                        // successRefresh is not called.
                        Context context = (Context) first;
                        String errorMessage = context.getString(R.string.ohinternalservererror);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                        DialogBuilder.create(context, errorMessage, null, new DismissDialogHandler(2)).show();
                    }
                    return;
                // Mode 2 caches a submenu reply. It tags the data with the requested menu id and
                // saves the reply under SUBMENU_RESPONSE and under the matching stored menu id. It
                // then sends a local broadcast whose action and extra are both "submenu-apicall".
                case 2:
                    try {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            dialog = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog);
                            dialog.dismiss();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    // A null response throws here, after the progress dialog has been dismissed.
                    Intrinsics.checkNotNull(response);
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        Intrinsics.checkNotNull(body);
                        SubmenuResp resp = (SubmenuResp) body;
                        SUBMENUDATA data = resp.getDATA();
                        SubmenuReq request = (SubmenuReq) secondArg;
                        // The menu id is set before STATUS is checked, so a failed reply is tagged
                        // too.
                        data.setMenuId(request.getMenu_id());
                        if (resp.getSTATUS()) {
                            new ArrayList<>();
                            Context context = (Context) first;
                            PrefsHelper.saveObject(context, resp, AppConstants.SUBMENU_RESPONSE);

                            for (String menuId : (ArrayList<String>) PrefsHelper.getStringList(context, AppConstants.MENU_IDS)) {
                                if (Intrinsics.areEqual(request.getMenu_id(), menuId)) {
                                    String defaultKey = AppConstants.DEFAULT_KEY;
                                    Intrinsics.checkNotNull(menuId);
                                    // The menu id itself is the preference key, so each menu keeps
                                    // its own cached copy. A duplicate id in MENU_IDS just saves
                                    // the same object twice.
                                    PrefsHelper.saveObject(context, resp, menuId);
                                    Log.i("menuitem", menuId);
                                }
                            }

                            Intent backdoorintent = new Intent("submenu-apicall");
                            backdoorintent.putExtra("message", "submenu-apicall");
                            // LocalBroadcastManager delivers only to receivers registered in this
                            // app's process.
                            LocalBroadcastManager.getInstance(context).sendBroadcast(backdoorintent);
                        } else {
                            // A failure while building or showing the dialog is printed and
                            // swallowed.
                            try {
                                DialogBuilder.create((Context) first, resp.getDATA().getMessage(), null, new DismissDialogHandler(2)).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return;
                case 3:
                    // A successful reply completes with the body alone. Any other reply goes
                    // through completeWithApiFailure, wrapped in retrofit2.HttpException.
                    if (response.isSuccessful()) {
                        ((CompletableFuture) secondArg).complete(response.body());
                    } else {
                        ((CompletableFuture) secondArg).completeExceptionally(new retrofit2.HttpException(response));
                    }

                    return;
                // Mode 4 never completes exceptionally from a reply. The caller gets the whole
                // Response, error statuses included, and checks it itself.
                case 4:
                    ((CompletableFuture) secondArg).complete(response);
                    return;
                default:
                    // MultiTaskRunnable mode 15: the reply, or "Canceled", on the call's executor
                    ExecutorHandler.ExecutorCall executorCall = (ExecutorHandler.ExecutorCall) first;
                    // As in onFailure, the response goes to executor p in a runnable. The runnable
                    // holds this callback and the delegate in secondArg.
                    executorCall.p.execute(new app.inapp.MultiTaskRunnable(this, secondArg, response, 15));
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw only gives the catch block a
            // terminating statement. The original throwable, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (from JSONObject) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does no runtime check, so any Throwable passes through
        // without being wrapped.
        throw (T) thrown;
    }
}

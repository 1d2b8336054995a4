/*
 * Handles the reply to a showtime check. A transport failure only closes the shared progress
 * dialog. A successful reply with STATUS true reopens the progress dialog and, by token expiry,
 * loads showtime slots, refreshes the token or signs out. A false STATUS or an unsuccessful reply
 * shows a message dialog instead.
 */
package app.ui4;

import android.app.Dialog;
import android.content.Context;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation.CheckshowtimeRes;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;

import dialogs.DialogBuilder;
import app.net.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import progress.ProgressDialogHolder;

public final class ShowtimeCheckCallback implements retrofit2.Callback<CheckshowtimeRes> {

    public final Context context;

    public ShowtimeCheckCallback(BaseActivity activity) {
        this.context = activity;
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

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
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        AppHelper.dismissProgressDialog();
        if (response.isSuccessful()) {
            CheckshowtimeRes showtimeRes = (CheckshowtimeRes) response.body();
            Intrinsics.checkNotNull(showtimeRes);
            if (showtimeRes.getSTATUS()) {
                try {
                    // Without a network nothing further happens, and the progress dialog stays
                    // closed after the dismissal above.
                    if (AppHelper.isNetworkAvailable(context)) {
                        AppHelper.showProgressDialog(context);
                        ApiInterface apiClient = ApiHolder.apiClient;
                        // Stores the context in the shared ApiHolder field before any of the three
                        // navigator calls.
                        ApiHolder.appContext = context;
                        // If the access-token check returns true, slots are loaded. Otherwise the
                        // refresh token is checked, and only when both checks return false is the
                        // user signed out.
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getString(context, AppConstants.ACCESS_TOKEN))) {
                            LoginNavigator.loadShowtimeSlots(context);
                        } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(context, AppConstants.REFRESH_TOKEN))) {
                            LoginNavigator.refreshToken(context,
                                    new RefreshTokenRequest(PrefsHelper.getString(context, AppConstants.REFRESH_TOKEN)),
                                    ApiHolder.mainExecutor);
                        } else {
                            LoginNavigator.signOut(context);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                DialogBuilder.create(context, showtimeRes.getDATA().getMessage(), null, new DismissDialogHandler(2)).show();
            }
        } else {
            DialogBuilder.create(context, "Internal Server Error", null, new DismissDialogHandler(2)).show();
        }

    }

}

/*
 * Retrofit callback for a theatre showtime request made from the ShowtimeActivity. Both outcomes
 * first close the shared progress dialog. A transport failure or a non-2xx reply shows the
 * internal server error alert, and a reply with STATUS false shows the server's own message. A
 * good reply is saved to preferences and then opens TheatreShowTimeNewActivity.
 */
package app.showtime.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import dialogs.DialogBuilder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import progress.ProgressDialogHolder;
import kotlin.jvm.internal.Intrinsics;

public final class TheatreShowtimeCallback implements Callback<TheatreShowtimeResp> {
    public final ShowtimeActivity activity;

    public TheatreShowtimeCallback(ShowtimeActivity showtimeActivity) {
        this.activity = showtimeActivity;
    }

    @Override
    public final void onFailure(Call<TheatreShowtimeResp> apiCall, Throwable throwable) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        try {
            // Dismissing is guarded by isShowing and its own catch, so a missing or already closed
            // dialog does not stop the alert below.
            Dialog dialog = ProgressDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = ProgressDialogHolder.dialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Retrofit calls onFailure for transport problems such as no connection or a timeout, and
        // this alert uses the alertThird action.
        DialogBuilder.build(activity, activity.getString(R.string.ohinternalservererror), null, DialogActionLambda.alertThird).show();
    }

    @Override
    public final void onResponse(Call<TheatreShowtimeResp> apiCall, Response<TheatreShowtimeResp> apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        try {
            Dialog dialog = ProgressDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = ProgressDialogHolder.dialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isSuccessful = apiResponse.isSuccessful();
        ShowtimeActivity showtimeActivity = this.activity;
        // isSuccessful is true only for HTTP 2xx codes, and anything else gets the same alert as a
        // failure.
        if (!isSuccessful) {
            String string = showtimeActivity.getString(R.string.ohinternalservererror);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            DialogBuilder.build(showtimeActivity, string, null, DialogActionLambda.alertThird).show();
            return;
        }
        Object body = apiResponse.body();
        // A 2xx reply with an empty body throws here, and nothing in this method catches it.
        Intrinsics.checkNotNull(body);
        TheatreShowtimeResp theatreShowtimeResp = (TheatreShowtimeResp) body;
        if (!theatreShowtimeResp.getSTATUS()) {
            // A false STATUS shows the message from the response data with the alertFourth action
            // and stops.
            DialogBuilder.build(showtimeActivity, theatreShowtimeResp.getDATA().getMessage(), null, DialogActionLambda.alertFourth).show();
            return;
        }
        String tag = AppConstants.TAG;
        Context context = showtimeActivity.context;
        // Each use of context checks it again and throws if the activity has not set it.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // The response is stored under theatreshowtimeobj, and a second string pair is saved
        // before startActivity, so both writes are done when the new screen starts.
        PrefsHelper.saveObject(context, theatreShowtimeResp, "theatreshowtimeobj");
        Context context2 = showtimeActivity.context;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Intent intent = new Intent(context2, TheatreShowTimeNewActivity.class);
        Context context3 = showtimeActivity.context;
        if (context3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        PrefsHelper.saveString(context3, "theatreshowtime", "theatrelist");
        Context context4 = showtimeActivity.context;
        if (context4 != null) {
            context4.startActivity(intent);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }
}

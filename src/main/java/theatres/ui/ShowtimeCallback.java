/*
 * Handles the result of a theatre showtime request for a TheatreSearchAdapter, using the adapter's
 * context for every dialog, preference write and navigation. Both outcomes first close the shared
 * progress dialog in ProgressDialogHolder if it is showing. A transport failure or an unsuccessful
 * HTTP status shows the generic server error; a successful reply with a false STATUS shows the
 * reply's own message as an error; otherwise the reply is stored and the showtime screen is
 * opened.
 */
package theatres.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

import dialogs.DialogBuilder;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

import progress.ProgressDialogHolder;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ShowtimeCallback implements Callback<TheatreShowtimeResp> {
    /**
     * Supplies the context only; the adapter's list is not touched here.
     */
    public final TheatreSearchAdapter adapter;

    public ShowtimeCallback(TheatreSearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onFailure(Call<TheatreShowtimeResp> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A failure while dismissing is only printed. The generic server error is then shown.
        try {
            Dialog dialog = ProgressDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                // The static field is reread here; if it was cleared after the check, the
                // assertion throws and the catch below absorbs it.
                Dialog dialog2 = ProgressDialogHolder.dialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Context context = this.adapter.context;
        String string = context.getString(R.string.ohinternalservererror);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        DialogBuilder.create(context, string, null, DialogType.SERVER_ERROR).show();
    }

    @Override
    public final void onResponse(Call<TheatreShowtimeResp> call, Response<TheatreShowtimeResp> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // Dismissal happens before the status is examined, so the progress dialog closes on
            // every branch below.
            Dialog dialog = ProgressDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = ProgressDialogHolder.dialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the response is not successful, the generic server error is shown and the body is never
        // read.
        if (!response.isSuccessful()) {
            TheatreSearchAdapter theatreSearchAdapter = this.adapter;
            Context context = theatreSearchAdapter.context;
            String string = context.getString(R.string.ohinternalservererror);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            DialogBuilder.create(context, string, null, DialogType.SERVER_ERROR).show();
            return;
        }
        TheatreShowtimeResp theatreShowtimeResp = response.body();
        // A successful reply with no body throws here, and no dialog is shown for that case.
        Intrinsics.checkNotNull(theatreShowtimeResp);
        // A false STATUS is an application-level error: the dialog text comes from DATA's message
        // rather than from the string resource.
        if (!theatreShowtimeResp.getSTATUS()) {
            TheatreSearchAdapter theatreSearchAdapter = this.adapter;
            DialogBuilder.create(theatreSearchAdapter.context, theatreShowtimeResp.getDATA().getMessage(), null, DialogType.ERROR).show();
            return;
        }
        // Store the showtimes and open the showtime screen
        TheatreSearchAdapter theatreSearchAdapter = this.adapter;
        String str = AppConstants.key;
        // Both preference writes finish before startActivity, so they are in place when the new
        // screen is launched.
        PrefsHelper.saveObject(theatreSearchAdapter.context, theatreShowtimeResp, "theatreshowtimeobj");
        Context context = theatreSearchAdapter.context;
        Intent intent = new Intent(context, TheatreShowTimeNewActivity.class);
        PrefsHelper.saveString(context, "theatreshowtime", "theatrelist");
        context.startActivity(intent);
    }
}

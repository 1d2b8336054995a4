/*
 * Retrofit calls onResponse or onFailure once per request. Both close the shared progress dialog
 * first, then take their Context from the adapter that sent the request. Only a successful reply
 * whose STATUS is true reaches the prefs writes and the start of the next screen; every other path
 * ends in a dialog.
 */
package ui.clicks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

import app.ui4.PrefsHelper;
import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The showtimes of a theatre picked on a state page (TheatreListAdapter): stored as the theatre
 * showtime screen reads them, then that screen opens; a refusal or failure shows its message.
 */
public final class TheatreDetailsCallback implements Callback<TheatreShowtimeResp> {
    public final TheatreListAdapter adapter;

    public TheatreDetailsCallback(TheatreListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Reads the dialog kept in ProgressDialogHolder's static field; a null or already hidden
     * dialog is left alone, so this can run when no progress was shown.
     */
    private static void dismissProgress() {
        Dialog dialog = ProgressDialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResponse(Call<TheatreShowtimeResp> call, Response<TheatreShowtimeResp> response) {
        dismissProgress();
        Context context = adapter.context;
        TheatreShowtimeResp body = response.body();
        // An HTTP error code and an empty body both give the generic internal-server-error text;
        // the server's own message is shown only when a body came back with STATUS false.
        if (!response.isSuccessful() || body == null) {
            DialogBuilder.create(context, context.getString(R.string.ohinternalservererror), null, null).show();
        } else if (!body.getSTATUS()) {
            DialogBuilder.create(context, body.getDATA().getMessage(), null, null).show();
        } else {
            // Both prefs are written before startActivity, so the showtime screen finds the object
            // and the "theatrelist" marker already stored when it opens.
            PrefsHelper.putObject(context, body, "theatreshowtimeobj");
            PrefsHelper.putString(context, "theatreshowtime", "theatrelist");
            context.startActivity(new Intent(context, TheatreShowTimeNewActivity.class));
        }
    }

    @Override
    public void onFailure(Call<TheatreShowtimeResp> call, Throwable t) {
        dismissProgress();
        Context context = adapter.context;
        DialogBuilder.create(context, context.getString(R.string.ohinternalservererror), null, null).show();
    }
}

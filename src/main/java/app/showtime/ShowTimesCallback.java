/*
 * Handles the Retrofit reply to a theatre showtime request made from an OurTheatres screen. Both
 * outcomes first dismiss the progress dialog held in ProgressDialogHolder, if it is showing. A
 * successful reply whose status is true is saved to preferences, and the showtime screen is then
 * opened. Any other result shows an error dialog built with DialogBuilder.
 */
package app.showtime;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;
import com.zentenia.marcus.theatres.theatres.OurTheatres;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.ui4.PrefsHelper;

public final class ShowTimesCallback implements Callback {
    public final OurTheatres activity;

    public ShowTimesCallback(OurTheatres activity) {
        this.activity = activity;
    }

    /**
     * Covers network or conversion failures, where no response arrived. The dialog is dismissed
     * and the generic server-error message is shown.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Dismissing is wrapped in a try so that a failure to dismiss can never block the error
        // dialog shown after it.
        try {
            Dialog dialog = ProgressDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialogToDismiss = ProgressDialogHolder.dialog;
                Intrinsics.checkNotNull(dialogToDismiss);
                dialogToDismiss.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The null third argument and the ON_SERVER_ERROR callback are passed to DialogBuilder as
        // they are.
        DialogBuilder.create(activity, activity.getString(R.string.ohinternalservererror), null, DialogCallbacks2.ON_SERVER_ERROR).show();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Dialog dialog = ProgressDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialogToDismiss = ProgressDialogHolder.dialog;
                Intrinsics.checkNotNull(dialogToDismiss);
                dialogToDismiss.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // isSuccessful is true only for HTTP codes 200 to 299. For example, a 500 reply goes to
        // the else branch and shows the server-error message.
        boolean successful = response.isSuccessful();
        OurTheatres activity = this.activity;
        if (successful) {
            Object body = response.body();
            // A successful reply with an empty body fails this check and throws before any status
            // is read.
            Intrinsics.checkNotNull(body);
            TheatreShowtimeResp theatreShowtimeResp = (TheatreShowtimeResp) body;
            if (theatreShowtimeResp.getSTATUS()) {
                // The whole response object goes to preferences under "theatreshowtimeobj", which
                // gives the next screen its data after the activity starts.
                PrefsHelper.putObject(activity.context, theatreShowtimeResp, "theatreshowtimeobj");
                Context context = activity.context;
                Intent intent = new Intent(context, TheatreShowTimeNewActivity.class);
                // The "theatreshowtime" key is set to "theatrelist" before the activity starts.
                PrefsHelper.putString(context, "theatreshowtime", "theatrelist");
                context.startActivity(intent);
            } else {
                // A reply that reached the server but has status false shows the message from its
                // DATA section.
                DialogBuilder.create(activity, theatreShowtimeResp.getDATA().getMessage(), null, DialogCallbacks2.ON_STATUS_FAILURE).show();
            }
        } else {
            String message2 = activity.getString(R.string.ohinternalservererror);
            Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
            DialogBuilder.create(activity, message2, null, DialogCallbacks2.ON_SERVER_ERROR).show();
        }
    }
}

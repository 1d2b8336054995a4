/*
 * Handles the reply to a check-mode request. A successful reply with STATUS true and non-null DATA
 * is saved under "bookinglist" and opens PickupDeliveryActivity; STATUS false shows the server's
 * message; an HTTP or network failure shows a fixed error. Every path closes the shared
 * ProgressDialogHolder dialog if it is showing. finishOnSuccess decides whether the calling
 * activity is finished or confirmation extras are passed instead.
 */
package app.ui4;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeRes;
import progress.ProgressDialogHolder;
import dialogs.DialogBuilder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.zentenia.marcus.theatres.foodandbeverage.PickupDeliveryActivity;

public final class CheckModeCallback implements Callback<CheckModeRes> {

    public final Context context;
    /**
     * TRUE finishes the calling activity after navigation, FALSE adds the "confirmation" and
     * "posttime" extras, and null does neither.
     */
    public final Boolean finishOnSuccess;
    public final String postTime;

    public CheckModeCallback(Context context, Boolean finishOnSuccess, String postTime) {
        this.context = context;
        this.finishOnSuccess = finishOnSuccess;
        this.postTime = postTime;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        try {
            // Dismissal errors are printed and ignored so that the error dialog still appears.
            Dialog dialog = ProgressDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = ProgressDialogHolder.dialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DialogBuilder.build(this.context, "Unable to connect. Please try again.", null, new DismissDialogHandler(2)).show();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Non-2xx status codes go to the "Internal Server Error" branch.
        if (response.isSuccessful()) {
            CheckModeRes body = (CheckModeRes) response.body();
            // A successful reply with an empty body throws here, before the progress dialog is
            // closed.
            Intrinsics.checkNotNull(body);
            Context context = this.context;
            Boolean finishOnSuccess = this.finishOnSuccess;
            if (body.getSTATUS()) {
                // STATUS true with null DATA has no visible effect beyond closing the progress
                // dialog.
                if (body.getDATA() != null) {
                    String checkoutResStatus = AppConstants.checkoutResStatus;
                    // The body is persisted before the next screen starts.
                    PrefsHelper.saveObject(context, body, "bookinglist");
                    Intent intent = new Intent(context, (Class<?>) PickupDeliveryActivity.class);
                    if (Intrinsics.areEqual(finishOnSuccess, Boolean.FALSE)) {
                        intent.putExtra("confirmation", "yes");
                        intent.putExtra("posttime", this.postTime);
                    }
                    context.startActivity(intent);
                    AppConstants.navigationDirection = "back";
                    // The cast requires context to be an Activity whenever finishOnSuccess is
                    // TRUE.
                    if (Intrinsics.areEqual(finishOnSuccess, Boolean.TRUE)) {
                        ((Activity) context).finish();
                    }
                }
            } else {
                // The message comes from DATA, so a false STATUS needs non-null DATA.
                DialogBuilder.build(context, body.getDATA().getMessage(), null, new DialogDismissHandler(1, context, finishOnSuccess)).show();
            }
            // Runs after either STATUS branch, so the progress dialog closes after navigation or
            // after the message dialog is shown.
            try {
                Dialog dialog2 = ProgressDialogHolder.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    Dialog dialog3 = ProgressDialogHolder.dialog;
                    Intrinsics.checkNotNull(dialog3);
                    dialog3.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Dialog dialog4 = ProgressDialogHolder.dialog;
                if (dialog4 != null && dialog4.isShowing()) {
                    Dialog dialog5 = ProgressDialogHolder.dialog;
                    Intrinsics.checkNotNull(dialog5);
                    dialog5.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            DialogBuilder.build(this.context, "Internal Server Error", null, new DismissDialogHandler(2)).show();
        }
    }
}

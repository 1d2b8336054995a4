/*
 * Adapts a Retrofit call's outcome for a SeatApiHolder, with the flag fixed at construction
 * choosing how it is handled. Responses always go to the holder's ResultCallback. Failures either
 * go there too or only close the shared progress dialog. An instance is handed to Call.enqueue, as
 * SeatRefreshCallback does with flag 0, and Retrofit then invokes one of onFailure or onResponse
 * for that call.
 */
package app.seatlayout.dialogs;

import android.app.Dialog;

import progress.ProgressDialogHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.clicks2.CommonUtils;
import app.ui4.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes an Call outcome to the holder's ResultCallback, with flag choosing the branch. Flags
 * other than 0 and 1 behave like flag 0.
 */
public final class RetrofitCallback implements Callback {
    /**
     * Read on every callback and never changed, so one instance always takes the same branch in
     * both methods.
     */
    public final int flag;
    public final SeatApiHolder callbackHolder;

    public RetrofitCallback(SeatApiHolder seatApiHolder, int flag) {
        this.flag = flag;
        this.callbackHolder = seatApiHolder;
    }

    @Override
    public final void onFailure(Call apiCall, Throwable error) {
        int flag = this.flag;
        SeatApiHolder seatApiHolder = this.callbackHolder;
        switch (flag) {
            case 0:
                // A null error stops here. Any Exception thrown is only printed, and the result
                // callback is not called. A throwable without a message is reported by its text.
                try {
                    ResultCallback result = seatApiHolder.result;
                    Intrinsics.checkNotNull(error);
                    CommonUtils.notifyFailure(error, result);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // With flag 1, a failure never reaches the result callback. The only effect is closing
            // the shared progress dialog when it exists and is showing; a missing or hidden dialog
            // is left alone.
            case 1:
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        // The static field is read a second time instead of reusing dialog. If it
                        // became null in between, checkNotNull throws, and the catch below only
                        // prints the trace.
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
            default:
                try {
                    ResultCallback result = seatApiHolder.result;
                    Intrinsics.checkNotNull(error);
                    CommonUtils.notifyFailure(error, result);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    /**
     * For every flag, a response whose isSuccessful is true (status 200 to 299) sends the body to
     * onSuccess. The flags differ only in the code string sent to onFailure.
     */
    @Override
    public final void onResponse(Call apiCall, Response apiResponse) {
        int flag = this.flag;
        SeatApiHolder holder = this.callbackHolder;
        switch (flag) {
            case 0:
                // A null response throws NullPointerException here. Unlike onFailure, no branch of
                // this method catches exceptions.
                Intrinsics.checkNotNull(apiResponse);
                if (apiResponse.isSuccessful()) {
                    // Retrofit's body() can be null even for a successful status such as 204, and
                    // it is passed on unchanged.
                    holder.result.onSuccess(apiResponse.body());
                    return;
                } else {
                    holder.result.onFailure("2");
                    return;
                }
            case 1:
                Intrinsics.checkNotNull(apiResponse);
                if (apiResponse.isSuccessful()) {
                    holder.result.onSuccess(apiResponse.body());
                    return;
                } else {
                    // Any non-2xx status yields the same string here. For example, a 404 is also
                    // reported as "500", while the other branches report "2".
                    holder.result.onFailure("500");
                    return;
                }
            default:
                Intrinsics.checkNotNull(apiResponse);
                if (apiResponse.isSuccessful()) {
                    holder.result.onSuccess(apiResponse.body());
                    return;
                } else {
                    holder.result.onFailure("2");
                    return;
                }
        }
    }
}

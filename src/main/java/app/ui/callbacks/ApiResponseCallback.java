/*
 * Adapts a Retrofit Callback to the ResultCallback held in an ApiCallContext. A completed HTTP
 * exchange goes to onSuccess with the body or to onFailure, and a request that never completed
 * goes to CommonUtils.notifyFailure. The index chooses a switch branch, but every branch runs the
 * same statements, so any index behaves the same way.
 */
package app.ui.callbacks;

import app.clicks2.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiResponseCallback<T> implements Callback<T> {
    public final int index;
    public final ApiCallContext callContext;

    /**
     * GuestClickListener passes 1 for the sign-up call and 2 for the reward-card check, so 2 lands
     * in the default branch of each switch.
     */
    public ApiResponseCallback(ApiCallContext apiCallContext, int i) {
        this.index = i;
        this.callContext = apiCallContext;
    }

    // An unsuccessful HTTP status is reported to the result as failure code "2".
    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        int i = this.index;
        ApiCallContext apiCallContext = this.callContext;
        switch (i) {
            case 0:
                // Only when response.isSuccessful() is true does result receive response.body(). Otherwise the
                // body is not passed on.
                if (response.isSuccessful()) {
                    apiCallContext.result.onSuccess(response.body());
                    return;
                } else {
                    apiCallContext.result.onFailure("2");
                    return;
                }
            case 1:
                if (response.isSuccessful()) {
                    apiCallContext.result.onSuccess(response.body());
                    return;
                } else {
                    apiCallContext.result.onFailure("2");
                    return;
                }
            default:
                if (response.isSuccessful()) {
                    apiCallContext.result.onSuccess(response.body());
                    return;
                } else {
                    apiCallContext.result.onFailure("2");
                    return;
                }
        }
    }

    /**
     * Retrofit calls this instead of onResponse when no HTTP response arrived, for example on a
     * network or conversion error. The Throwable and the result are handed to
     * CommonUtils.notifyFailure, so the failure is not mapped to code "2".
     */
    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        int i = this.index;
        ApiCallContext apiCallContext = this.callContext;
        switch (i) {
            case 0:
                CommonUtils.notifyFailure(t, apiCallContext.result);
                return;
            case 1:
                CommonUtils.notifyFailure(t, apiCallContext.result);
                return;
            default:
                CommonUtils.notifyFailure(t, apiCallContext.result);
                return;
        }
    }
}

/*
 * Adapts a Retrofit callback to the ResultCallback held by an ApiRequestHandler, with the type
 * choosing how failures are handled. A successful HTTP response passes its body to onSuccess, and
 * an unsuccessful one reports the fixed code "2" through onFailure. Transport failures also go to
 * onFailure. Types 0 to 2 pass the throwable's message straight on, while every other type hands
 * the throwable and callback to CommonUtils.notifyFailure.
 */
package app.fnb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.clicks2.CommonUtils;
import app.ui4.ResultCallback;

/**
 * Uses the raw Callback type, so the body reaches onSuccess as whatever Retrofit deserialized,
 * with no cast here.
 */
public final class RetrofitCallbackWrapper implements Callback {
    public final int type;
    /**
     * This wrapper reads only the handler's result callback.
     */
    public final ApiRequestHandler handler;

    public RetrofitCallbackWrapper(ApiRequestHandler apiRequestHandler, int i) {
        this.type = i;
        this.handler = apiRequestHandler;
    }

    @Override
    public final void onResponse(Call apiCall, Response apiResponse) {
        boolean successful;
        ResultCallback callback;
        switch (this.type) {
            // Types 0-2 also report an exception thrown by the success handler as a failure
            case 0:
                // isSuccessful is true only for HTTP codes 200 to 299, so a 404 reaches onFailure
                // with "2" and its error body is not passed on.
                successful = apiResponse.isSuccessful();
                callback = this.handler.result;
                if (successful) {
                    try {
                        callback.onSuccess(apiResponse.body());
                        return;
                    } catch (Exception unused) {
                        // The caught exception itself is dropped; only "2" reaches the callback.
                        callback.onFailure("2");
                        return;
                    }
                }
                callback.onFailure("2");
                return;
            case 1:
                successful = apiResponse.isSuccessful();
                callback = this.handler.result;
                if (successful) {
                    try {
                        callback.onSuccess(apiResponse.body());
                        return;
                    } catch (Exception unused2) {
                        callback.onFailure("2");
                        return;
                    }
                }
                callback.onFailure("2");
                return;
            case 2:
                successful = apiResponse.isSuccessful();
                callback = this.handler.result;
                if (successful) {
                    try {
                        callback.onSuccess(apiResponse.body());
                        return;
                    } catch (Exception unused3) {
                        callback.onFailure("2");
                        return;
                    }
                }
                callback.onFailure("2");
                return;
            // From type 3 on, onSuccess is called without a guard, so an exception it throws
            // propagates out of onResponse.
            case 3:
                successful = apiResponse.isSuccessful();
                callback = this.handler.result;
                if (successful) {
                    callback.onSuccess(apiResponse.body());
                    return;
                }
                // A non-2xx status reports "2" exactly as types 0 to 2 do.
                callback.onFailure("2");
                return;
            case 4:
                successful = apiResponse.isSuccessful();
                callback = this.handler.result;
                if (successful) {
                    callback.onSuccess(apiResponse.body());
                    return;
                }
                callback.onFailure("2");
                return;
            case 5:
                successful = apiResponse.isSuccessful();
                callback = this.handler.result;
                if (successful) {
                    callback.onSuccess(apiResponse.body());
                    return;
                }
                callback.onFailure("2");
                return;
            case 6:
                successful = apiResponse.isSuccessful();
                callback = this.handler.result;
                if (successful) {
                    callback.onSuccess(apiResponse.body());
                    return;
                }
                callback.onFailure("2");
                return;
            case 7:
                successful = apiResponse.isSuccessful();
                callback = this.handler.result;
                if (successful) {
                    callback.onSuccess(apiResponse.body());
                    return;
                }
                callback.onFailure("2");
                return;
            case 8:
                successful = apiResponse.isSuccessful();
                callback = this.handler.result;
                if (successful) {
                    callback.onSuccess(apiResponse.body());
                    return;
                }
                callback.onFailure("2");
                return;
            // Any type above 8 or below 0 behaves like types 3 to 8.
            default:
                successful = apiResponse.isSuccessful();
                callback = this.handler.result;
                if (successful) {
                    callback.onSuccess(apiResponse.body());
                    return;
                }
                callback.onFailure("2");
                return;
        }
    }

    @Override
    public final void onFailure(Call apiCall, Throwable th) {
        ResultCallback callback;
        String str;
        switch (this.type) {
            case 0:
                callback = this.handler.result;
                // getMessage can be null for some throwables, and then null is what onFailure
                // receives.
                str = th.getMessage();
                callback.onFailure(str);
                return;
            case 1:
                callback = this.handler.result;
                str = th.getMessage();
                callback.onFailure(str);
                return;
            case 2:
                callback = this.handler.result;
                str = th.getMessage();
                callback.onFailure(str);
                return;
            // Types 3 and above hand the throwable and the callback to CommonUtils.notifyFailure,
            // which handles the message.
            case 3:
                CommonUtils.notifyFailure(th, this.handler.result);
                return;
            case 4:
                CommonUtils.notifyFailure(th, this.handler.result);
                return;
            case 5:
                CommonUtils.notifyFailure(th, this.handler.result);
                return;
            case 6:
                CommonUtils.notifyFailure(th, this.handler.result);
                return;
            case 7:
                CommonUtils.notifyFailure(th, this.handler.result);
                return;
            case 8:
                CommonUtils.notifyFailure(th, this.handler.result);
                return;
            // The default branch matches types 3 to 8, so an unlisted type still uses
            // notifyFailure.
            default:
                CommonUtils.notifyFailure(th, this.handler.result);
                return;
        }
    }
}

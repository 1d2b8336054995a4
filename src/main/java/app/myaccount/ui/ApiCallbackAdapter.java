/*
 * Adapts Retrofit callbacks to a ResultCallback. A network failure becomes onFailure with the
 * throwable's message, falling back to its toString when the message is null. A successful HTTP
 * response becomes onSuccess with the body, and any unsuccessful one becomes onFailure with the
 * fixed code "2". The type code chosen at construction picks a switch branch, but every branch in
 * both methods does the same thing, so any int value gives identical behaviour.
 */
package app.myaccount.ui;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.ui4.ResultCallback;

public final class ApiCallbackAdapter implements Callback {
    /**
     * Branch selector only; 0, 1 and every other value reach branches with identical bodies.
     */
    public final int getType;
    /**
     * The PassportCallback given to the constructor; each Retrofit outcome results in at most one
     * call on it.
     */
    public final ResultCallback mcallback;

    public ApiCallbackAdapter(PassportCallback passportCallback, int i) {
        getType = i;
        mcallback = passportCallback;
    }

    @Override
    public final void onFailure(Call apiCall, Throwable throwable) {
        int i = getType;
        ResultCallback resultCallback = mcallback;
        switch (i) {
            case 0:
                try {
                    // A null throwable makes checkNotNull throw NullPointerException; the catch
                    // below swallows it and no onFailure is sent.
                    Intrinsics.checkNotNull(throwable);
                    String message = throwable.getMessage();
                    if (message == null) {
                        message = throwable.toString();
                    }
                    resultCallback.onFailure(message);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                try {
                    Intrinsics.checkNotNull(throwable);
                    String message2 = throwable.getMessage();
                    if (message2 == null) {
                        message2 = throwable.toString();
                    }
                    resultCallback.onFailure(message2);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                try {
                    Intrinsics.checkNotNull(throwable);
                    String message3 = throwable.getMessage();
                    if (message3 == null) {
                        message3 = throwable.toString();
                    }
                    resultCallback.onFailure(message3);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onResponse(Call apiCall, Response apiResponse) {
        int i = getType;
        ResultCallback resultCallback = mcallback;
        switch (i) {
            case 0:
                Intrinsics.checkNotNull(apiResponse);
                // The caller gets apiResponse.b only when apiResponse.isSuccessful() is true. Otherwise it
                // receives the fixed code "2" and no body. Unlike onFailure, exceptions here are
                // not caught.
                if (apiResponse.isSuccessful()) {
                    resultCallback.onSuccess(apiResponse.body());
                    return;
                } else {
                    resultCallback.onFailure("2");
                    return;
                }
            case 1:
                Intrinsics.checkNotNull(apiResponse);
                if (apiResponse.isSuccessful()) {
                    resultCallback.onSuccess(apiResponse.body());
                    return;
                } else {
                    resultCallback.onFailure("2");
                    return;
                }
            default:
                Intrinsics.checkNotNull(apiResponse);
                if (apiResponse.isSuccessful()) {
                    resultCallback.onSuccess(apiResponse.body());
                    return;
                } else {
                    resultCallback.onFailure("2");
                    return;
                }
        }
    }
}

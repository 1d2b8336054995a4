package app.myaccount.ui;

import app.ui4.ResultCallback;

/**
 * Passes vr.l_2 results on to a ResultCallback. Every getType branch behaves the same, so the type
 * value does not change the outcome.
 */
public final class ApiCallbackAdapter implements vr.l_2 {
    public final int getType;
    public final ResultCallback mcallback;

    /**
     * The PassportCallback is kept only as a plain ResultCallback.
     */
    public ApiCallbackAdapter(PassportCallback passportCallback, int i) {
        getType = i;
        mcallback = passportCallback;
    }

    @Override
    public final void onFailure(vr.i_2 apiCall, Throwable th) {
        int i = getType;
        ResultCallback resultCallback = mcallback;
        switch (i) {
            case 0:
                // Anything thrown while logging or inside the callback's onFailure is printed and
                // swallowed, so it never reaches the caller.
                try {
                    sp.a_2.i(th);
                    String message = th.getMessage();
                    sp.a_2.i(message);
                    resultCallback.onFailure(message);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                try {
                    sp.a_2.i(th);
                    String message2 = th.getMessage();
                    sp.a_2.i(message2);
                    resultCallback.onFailure(message2);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                try {
                    sp.a_2.i(th);
                    String message3 = th.getMessage();
                    sp.a_2.i(message3);
                    resultCallback.onFailure(message3);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onResponse(vr.i_2 apiCall, vr.v0_2 apiResponse) {
        int i = getType;
        ResultCallback resultCallback = mcallback;
        switch (i) {
            case 0:
                sp.a_2.i(apiResponse);
                // The caller gets apiResponse.b only when apiResponse.a.c() is true. Otherwise it
                // receives the fixed code "2" and no body. Unlike onFailure, exceptions here are
                // not caught.
                if (apiResponse.a.c()) {
                    resultCallback.onSuccess(apiResponse.b);
                    return;
                } else {
                    resultCallback.onFailure("2");
                    return;
                }
            case 1:
                sp.a_2.i(apiResponse);
                if (apiResponse.a.c()) {
                    resultCallback.onSuccess(apiResponse.b);
                    return;
                } else {
                    resultCallback.onFailure("2");
                    return;
                }
            default:
                sp.a_2.i(apiResponse);
                if (apiResponse.a.c()) {
                    resultCallback.onSuccess(apiResponse.b);
                    return;
                } else {
                    resultCallback.onFailure("2");
                    return;
                }
        }
    }
}

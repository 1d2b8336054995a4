package app.ui.callbacks;

import app.clicks2.CommonUtils;

import net.renladex.suspend.i_2;
import net.renladex.suspend.l_2;
import net.renladex.suspend.v0_2;

/**
 * Delivers a call's outcome to the ResultCallback held by callContext. index records which request
 * created it (1 and 2 from GuestClickListener), but every index runs identical code.
 */
public final class ApiResponseCallback implements l_2 {
    public final int index;
    public final ApiCallContext callContext;

    public ApiResponseCallback(ApiCallContext apiCallContext, int i) {
        this.index = i;
        this.callContext = apiCallContext;
    }

    // An unsuccessful HTTP status is reported to the result as failure code "2".
    @Override
    public final void onResponse(i_2 call, v0_2 response) {
        int i = this.index;
        ApiCallContext apiCallContext = this.callContext;
        switch (i) {
            case 0:
                // Only when response.a.c() is true does result receive response.b. Otherwise the
                // body is not passed on.
                if (response.a.c()) {
                    apiCallContext.result.onSuccess(response.b);
                    return;
                } else {
                    apiCallContext.result.onFailure("2");
                    return;
                }
            case 1:
                if (response.a.c()) {
                    apiCallContext.result.onSuccess(response.b);
                    return;
                } else {
                    apiCallContext.result.onFailure("2");
                    return;
                }
            default:
                if (response.a.c()) {
                    apiCallContext.result.onSuccess(response.b);
                    return;
                } else {
                    apiCallContext.result.onFailure("2");
                    return;
                }
        }
    }

    @Override
    public final void onFailure(i_2 call, Throwable t) {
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

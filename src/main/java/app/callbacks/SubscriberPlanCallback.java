package app.callbacks;

import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanResponse;

import app.ui4.MoEngageHelper;
import app.ui4.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for subscriber plan requests. Mode 0 also passes a successful body to
 * MoEngageHelper.checkSubscription; other modes only report to the result callback.
 */
public final class SubscriberPlanCallback implements Callback {
    public final int mode;
    public final SubscriberPlanFetcher repository;

    public SubscriberPlanCallback(SubscriberPlanFetcher subscriberPlanFetcher, int mode) {
        this.mode = mode;
        this.repository = subscriberPlanFetcher;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        switch (this.mode) {
            case 0:
                try {
                    ResultCallback resultCallback = this.repository.resultCallback;
                    Intrinsics.checkNotNull(throwable);
                    // Any exception while forwarding, including from the message lookup, is caught
                    // and logged, so the result callback then hears of no failure.
                    String message = throwable.getMessage();
                    Intrinsics.checkNotNull(message);
                    resultCallback.onFailure(message);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    ResultCallback resultCallback2 = this.repository.resultCallback;
                    Intrinsics.checkNotNull(throwable);
                    String message2 = throwable.getMessage();
                    Intrinsics.checkNotNull(message2);
                    resultCallback2.onFailure(message2);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNull(response);
                if (response.isSuccessful()) {
                    this.repository.resultCallback.onSuccess(response.body());
                    // The body is cast to SubscriberPlanResponse, so mode 0 must only be attached
                    // to that request.
                    MoEngageHelper.checkSubscription((SubscriberPlanResponse) response.body());
                    return;
                }
                // An unsuccessful response is reported with the fixed code "2", not with a server
                // message.
                this.repository.resultCallback.onFailure("2");
                return;
            default:
                Intrinsics.checkNotNull(response);
                if (response.isSuccessful()) {
                    this.repository.resultCallback.onSuccess(response.body());
                    return;
                } else {
                    this.repository.resultCallback.onFailure("2");
                    return;
                }
        }
    }
}

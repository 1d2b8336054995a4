/*
 * Retrofit callback that passes the outcome of a subscriber plan request to the ResultCallback
 * held by its SubscriberPlanFetcher. A successful HTTP response hands the body to onSuccess, an
 * unsuccessful one reports "2", and a transport failure reports the throwable's message. Mode 0,
 * the one the fetcher uses, also runs a subscription check on the body; any other mode skips it.
 */
package app.callbacks;

import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanResponse;

import app.ui4.MoEngageHelper;
import app.ui4.ResultCallback;

public final class SubscriberPlanCallback implements retrofit2.Callback {
    public final int mode;
    /**
     * Only its resultCallback is read, so every request enqueued by one fetcher reports to the
     * same callback.
     */
    public final SubscriberPlanFetcher repository;

    public SubscriberPlanCallback(SubscriberPlanFetcher subscriberPlanFetcher, int mode) {
        this.mode = mode;
        this.repository = subscriberPlanFetcher;
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable throwable) {
        switch (this.mode) {
            case 0:
                try {
                    ResultCallback resultCallback = this.repository.resultCallback;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(throwable);
                    // Any exception while forwarding is caught and logged, so the result callback
                    // then hears of no failure.
                    String message = throwable.getMessage();
                    // getMessage() may be null, and toString() then gives the class name, for
                    // example "java.io.IOException".
                    if (message == null) message = throwable.toString();
                    resultCallback.onFailure(message);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Same as mode 0; failure handling does not depend on the mode.
            default:
                try {
                    ResultCallback resultCallback2 = this.repository.resultCallback;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(throwable);
                    String message2 = throwable.getMessage();
                    if (message2 == null) message2 = throwable.toString();
                    resultCallback2.onFailure(message2);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        switch (this.mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNull(response);
                // isSuccessful covers HTTP codes 200 to 299. The body is passed on unchecked, even
                // if it is null.
                if (response.isSuccessful()) {
                    this.repository.resultCallback.onSuccess(response.body());
                    // Runs after onSuccess, so the result callback sees the body first.
                    MoEngageHelper.checkSubscription((SubscriberPlanResponse) response.body());
                    return;
                }
                // The literal "2" is passed whatever the HTTP status was.
                this.repository.resultCallback.onFailure("2");
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNull(response);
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

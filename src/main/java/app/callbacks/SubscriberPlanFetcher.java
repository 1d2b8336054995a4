/*
 * Sends the subscriber plans request through the injin API client. The asynchronous result,
 * success or failure, is routed to the ResultCallback given at construction through a mode 0
 * SubscriberPlanCallback.
 */
package app.callbacks;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanRequest;
import com.zentenia.marcus.theatres.api.RestClient;

import app.ui4.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriberPlanFetcher {
    public final ResultCallback resultCallback;
    public final ApiInterface apiClient;
    public final ApiInterface injinApiClient;

    public SubscriberPlanFetcher(ResultCallback result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.resultCallback = result;
        // Both clients are taken from RestClient when the fetcher is built; only injinApiClient is
        // used by the request below.
        RestClient.Companion companion = RestClient.Companion;
        this.apiClient = companion.getApiClient();
        this.injinApiClient = companion.getInjinApiClient();
    }

    public final void requestSubscriberPlans(String authorization, SubscriberPlanRequest request) {
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        // enqueue returns at once; the platform, version and locale strings are fixed, and the
        // result arrives later through the callback.
        this.injinApiClient.subscriberPlansToken(authorization, "android", "5.29", "en-US", request).enqueue(new SubscriberPlanCallback(this, 0));
    }
}

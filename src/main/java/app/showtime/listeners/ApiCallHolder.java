/*
 * Bundles a result callback with the API client from RestClient.Companion.getApiClient(), fetched
 * once at construction, so response handlers can reach both through one object.
 */
package app.showtime.listeners;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.RestClient;

import app.ui4.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ApiCallHolder {
    public final ResultCallback callback;
    public final ApiInterface apiClient;

    public ApiCallHolder(ResultCallback result) {
        // Throws before any field is set if result is null.
        Intrinsics.checkNotNullParameter(result, "result");
        this.callback = result;
        this.apiClient = RestClient.Companion.getApiClient();
    }
}

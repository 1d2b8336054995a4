/*
 * Holds a result callback, which must not be null, and the API client taken from RestClient at
 * construction; both final fields stay fixed afterwards.
 */
package app.clicks2;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.RestClient;

import app.ui4.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ApiCaller {
    public final ApiInterface apiClient;
    public final ResultCallback result;

    public ApiCaller(ResultCallback resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "result");
        this.result = resultCallback;
        this.apiClient = RestClient.Companion.getApiClient();
    }
}

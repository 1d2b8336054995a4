/*
 * Pairs a non-null result callback with the API client taken from the REST client's companion at
 * construction, so callers reach both through one object.
 */
package app.dialog;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.RestClient;

import app.ui4.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ApiClientHolder {

    public final ResultCallback result;

    public final ApiInterface apiClient;

    public ApiClientHolder(ResultCallback result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
        this.apiClient = RestClient.Companion.getApiClient();
    }

}

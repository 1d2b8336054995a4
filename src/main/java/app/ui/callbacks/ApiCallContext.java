/*
 * Bundles the ResultCallback that receives API outcomes with two ApiInterface clients, both
 * fetched from RestClient.Companion when the object is built, for ApiResponseCallback to report
 * into.
 */
package app.ui.callbacks;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.RestClient;

import app.ui4.ResultCallback;

public final class ApiCallContext {
    public final ResultCallback result;
    public final ApiInterface apiClient = RestClient.Companion.getApiClient();
    public final ApiInterface apiClientReplaceV3 = RestClient.Companion.getApiClientReplaceV3();

    public ApiCallContext(final ResultCallback result) {
        this.result = result;
    }
}

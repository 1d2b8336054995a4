/*
 * Holds the ResultCallback that receives a request's outcome, together with the two REST clients
 * taken from RestClient.Companion at construction, so that response handlers can report back
 * through one shared object.
 */
package app.signup;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.RestClient;

import app.ui4.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ApiRequest {

    public final ApiInterface apiClient;

    public final ApiInterface apiClientV3;

    public final ResultCallback result;

    public ApiRequest(ResultCallback result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
        RestClient.Companion companion = RestClient.Companion;
        this.apiClient = companion.getApiClient();
        this.apiClientV3 = companion.getApiClientReplaceV3();
    }
}

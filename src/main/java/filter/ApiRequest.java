/*
 * Pairs a non-null ResultCallback with the ApiInterface client fetched from RestClient at
 * construction; both fields are final and never reassigned.
 */
package filter;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.RestClient;

import app.ui4.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ApiRequest {
    public final ApiInterface apiInterface;

    public final ResultCallback result;

    public ApiRequest(ResultCallback result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
        this.apiInterface = RestClient.Companion.getApiClient();
    }
}

/*
 * Pairs a result callback with the API client from RestClient's companion, so response wrappers
 * can reach both through one object.
 */
package app.fnb;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.RestClient;

import app.ui4.ResultCallback;

public final class ApiRequestHandler {
    public final ApiInterface api;
    public final ResultCallback result;

    public ApiRequestHandler(ResultCallback resultCallback) {
        this.result = resultCallback;
        this.api = RestClient.Companion.getApiClient();
    }
}

/*
 * Pairs a result callback with the API client fetched from RestClient when the holder is built, so
 * a response handler can reach both.
 */
package app.dialogs;

import app.ui4.ResultCallback;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.RestClient;

public final class ApiCallHolder {

    public final ApiInterface apiService;
    public final ResultCallback callback;

    public ApiCallHolder(ResultCallback callback) {
        this.callback = callback;

        apiService = RestClient.Companion.getApiClient();
    }
}

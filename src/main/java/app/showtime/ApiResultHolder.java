/*
 * Bundles a screen's result callback with the API client taken from RestClient when the holder is
 * built, so response callbacks reach the result through this one object.
 */
package app.showtime;

import app.ui4.ResultCallback;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.RestClient;

public final class ApiResultHolder {
    public final ResultCallback result;
    public final ApiInterface apiClient;

    public ApiResultHolder(ResultCallback resultCallback) {
        this.result = resultCallback;
        this.apiClient = RestClient.Companion.getApiClient();
    }
}

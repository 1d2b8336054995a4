package app.booking.ui2;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.RestClient;

import app.ui4.ResultCallback;

/**
 * The unreserved-booking view model's API client, with the callback its responses go to.
 */
public final class UnreservedRepository {
    public final ResultCallback result;
    public final ApiInterface apiClient;

    public UnreservedRepository(ResultCallback result) {
        this.result = result;
        this.apiClient = RestClient.Companion.getApiClient();
    }
}

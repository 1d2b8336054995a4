package app.locations;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.RestClient;

import app.ui4.ResultCallback;

/**
 * The preferences repository: the result callback (PreferenceVM) and the API client, which the
 * callers read as api (all locations) and as apiService (preference data).
 */
public final class PreferenceRepository {
    public final ResultCallback result;
    public final ApiInterface api;
    public final ApiInterface apiService;

    public PreferenceRepository(ResultCallback result) {
        this.result = result;
        this.api = RestClient.Companion.getApiClient();
        this.apiService = this.api;
    }
}

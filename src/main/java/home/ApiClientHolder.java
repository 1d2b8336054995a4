package home;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.RestClient;

import app.ui4.ResultCallback;

/**
 * The home screen's repository: the result callback (HomeVm) with the main and the subscription
 * (injin) API clients, both fetched once here.
 */
public final class ApiClientHolder {
    public final ResultCallback result;
    public final ApiInterface apiService;
    public final ApiInterface injinApiService;

    public ApiClientHolder(ResultCallback result) {
        this.result = result;
        this.apiService = RestClient.Companion.getApiClient();
        this.injinApiService = RestClient.Companion.getInjinApiClient();
    }
}

/*
 * Fetches both ApiInterface clients from RestClient's companion when constructed and exposes them
 * as final fields.
 */
package app.myaccount.ui;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.RestClient;

public final class ApiClients {
    public final ApiInterface apiClient;
    public final ApiInterface injinApi;

    public ApiClients() {
        RestClient.Companion companion = RestClient.Companion;
        this.injinApi = companion.getInjinApiClient();
        this.apiClient = companion.getApiClient();
    }
}

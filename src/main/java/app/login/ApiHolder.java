/*
 * Bundles a result callback with two API clients from RestClient's companion, one of them the V3
 * client, so login callbacks can reach the result callback and the calls alike.
 */
package app.login;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.RestClient;

import app.ui4.ResultCallback;

public final class ApiHolder {
    public final ResultCallback callback;
    public final ApiInterface apiClient;
    public final ApiInterface apiClientV3;

    public ApiHolder(ResultCallback result) {
        this.callback = result;
        RestClient.Companion companion = RestClient.Companion;
        this.apiClient = companion.getApiClient();
        this.apiClientV3 = companion.getApiClientReplaceV3();
    }


}

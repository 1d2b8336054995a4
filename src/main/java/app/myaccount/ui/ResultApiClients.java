/*
 * Pairs a result callback with two API clients taken from RestClient's companion when the object
 * is built. A null callback throws before either client is fetched. Both client fields are final,
 * so neither changes after construction.
 */
package app.myaccount.ui;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.RestClient;

import app.ui4.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ResultApiClients {
    public final ApiInterface apiClient;
    public final ResultCallback result;
    public final ApiInterface injinApiClient;

    public ResultApiClients(ResultCallback result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
        RestClient.Companion companion = RestClient.Companion ;

        this.apiClient = companion.getApiClient();
        this.injinApiClient = companion.getInjinApiClient();
    }
}

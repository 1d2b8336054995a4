/*
 * Bundles the ResultCallback that receives seat API outcomes with two ApiInterface clients taken
 * from RestClient.Companion at construction. RetrofitCallback reads result, and
 * SeatRefreshCallback calls blockSeat on apiClient.
 */
package app.seatlayout.dialogs;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.RestClient;
import app.ui4.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SeatApiHolder {
    public final ResultCallback result;
    public final ApiInterface apiClient;
    public final ApiInterface injinApiClient;

    public SeatApiHolder(ResultCallback resultCallback) {
        // A null callback is rejected before either client is fetched.
        Intrinsics.checkNotNullParameter(resultCallback, "result");
        this.result = resultCallback;
        RestClient.Companion companion = RestClient.Companion;
        this.apiClient = companion.getApiClient();
        this.injinApiClient = companion.getInjinApiClient();
    }
}

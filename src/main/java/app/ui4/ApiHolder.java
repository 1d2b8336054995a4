/*
 * Abstract holder of static singletons shared across the app: three ApiInterface clients fetched
 * from RestClient when the class loads, two AppExecutor instances built with 1 and 0, and mutable
 * appContext and loginResponse slots.
 */
package app.ui4;

import android.content.Context;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse;
import com.zentenia.marcus.theatres.api.RestClient;
import executor.AppExecutor;

public abstract class ApiHolder {

    public static final ApiInterface apiClient = RestClient.Companion.getApiClient();

    public static final ApiInterface apiClientReplaceV3 = RestClient.Companion.getApiClientReplaceV3();

    public static final ApiInterface injinApiClient = RestClient.Companion.getInjinApiClient();

    /**
     * Null until some other code assigns it; nothing in this class sets it.
     */
    public static Context appContext;

    public static final AppExecutor mainExecutor = new AppExecutor(1);

    public static final AppExecutor backgroundExecutor = new AppExecutor(0);
    public static LoginResponse loginResponse;
}

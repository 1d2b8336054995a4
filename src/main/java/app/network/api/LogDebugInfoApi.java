/*
 * Retrofit interface for one suspending POST that uploads a request body to logdebuginfo.ls under
 * a screen-name path segment and returns the raw response.
 */
package app.network.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LogDebugInfoApi {
    @POST("{screen_name}/logdebuginfo.ls")
    Object uploadLogDebugInfo(@Path("screen_name") String screenName, @Body okhttp3.RequestBody body, Continuation<? super retrofit2.Response<Object>> continuation);
}

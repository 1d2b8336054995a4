// Stand-in for a MoEngage in-app log line under its R8 name app.inapp.RequestFactory (MoEngage SDK, not served;
// nothing in the tree declares it): the line AppStartupTask kind 8 logs as the stored test campaign goes to the cache.
package app.inapp;

import kotlin.jvm.functions.Function0;

public final class RequestFactory {
    public static final Function0<String> CACHE_MESSAGE = () -> "InApp_9.1.0_InAppCache updateTestCampaign() : caching the stored test campaign";

    private RequestFactory() {
    }
}

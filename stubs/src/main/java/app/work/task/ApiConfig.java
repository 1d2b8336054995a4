// Stand-in for Zoho SalesIQ's server settings (app.work.task.ApiConfig, not served): the chat server's
// address and its API base, which the setting marcus.baseUrl points at the stand-in server as it does the
// app's own API.
package app.work.task;

import com.zentenia.marcus.theatres.api.RestClient;
import com.zoho.livechat.android.api.SalesIQService;

public final class ApiConfig {
    private ApiConfig() {
    }

    public static String getServerUrl() {
        return RestClient.Companion.withBaseUrlSetting("https://salesiq.zoho.com");
    }

    /** The base URL of the chat service's API. */
    public static String defaultConfig() {
        return SalesIQService.url("");
    }

    /** The chat service's address, whose host each API call is sent to. */
    public static String getServiceUrl() {
        return SalesIQService.url("");
    }
}

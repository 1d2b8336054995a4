// Stand-in for Zoho SalesIQ's server settings (app.work.task.ApiConfig, not served): the chat server's
// address, which the setting marcus.baseUrl points at the stand-in server as it does the app's own API.
package app.work.task;

import com.zentenia.marcus.theatres.api.RestClient;

public final class ApiConfig {
    private ApiConfig() {
    }

    public static String getServerUrl() {
        return RestClient.Companion.withBaseUrlSetting("https://salesiq.zoho.com");
    }
}

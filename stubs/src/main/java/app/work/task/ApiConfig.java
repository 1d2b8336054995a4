// Stand-in for Zoho SalesIQ's service address settings (Mobilisten, not served; renamed here
// app.work.task.ApiConfig): the chat service's API base and host, the stand-in chat service's address
// (SalesIQService.url, which the system property marcus.baseUrl points at this machine).
package app.work.task;

import com.zoho.livechat.android.api.SalesIQService;

public final class ApiConfig {
    /** The base URL of the chat service's API. */
    public static String defaultConfig() {
        return SalesIQService.url("");
    }

    /** The chat service's address, whose host each API call is sent to. */
    public static String getServiceUrl() {
        return SalesIQService.url("");
    }
}

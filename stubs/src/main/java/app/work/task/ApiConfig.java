// Stand-in for Zoho SalesIQ's server settings (app.work.task.ApiConfig, not served): the chat server's
// address and its API base, which the setting marcus.baseUrl points at the stand-in server as it does the
// app's own API.
package app.work.task;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zentenia.marcus.theatres.api.RestClient;
import com.zoho.livechat.android.utils.LiveChatUtil;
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

    /** The chat server's address, which attachment downloads are made under. */
    public static String getBaseUrl() {
        return getServerUrl();
    }

    /** The picture of the operator or bot who sent a message. */
    public static String getAvatarUrl(String sender, boolean isBot) {
        return getBaseUrl() + "/visitor/v2/" + LiveChatUtil.getScreenName() + (isBot ? "/bots/" : "/operators/") + sender + "/photo";
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}

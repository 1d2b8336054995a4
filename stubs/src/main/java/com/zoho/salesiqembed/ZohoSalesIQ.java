// Stand-in for Zoho SalesIQ's com.zoho.salesiqembed.ZohoSalesIQ (Mobilisten, not served): init keeps
// the keys, the font cache and the launcher properties, lets the launcher follow the app's screens
// and reports success to its listener; at the chat's start in a process it gives the device its installation
// id once and takes the chat service's setting whether it sends pushes ("pushallowed", from the stand-in server
// at the system property marcus.baseUrl; without it the setting stays); showLauncher shows or hides the launcher button.
package com.zoho.salesiqembed;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.api.SalesIQService;
import com.zoho.livechat.android.listeners.InitListener;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.UUID;

import app.chat.state.UiUtils;

public final class ZohoSalesIQ {
    public static Application application;
    public static String appKey;
    public static String accessKey;
    public static bl.a_2 initConfig;
    public static bl.b_2 launcherProperties;

    public static void init(Application application, String appKey, String accessKey) {
        init(application, appKey, accessKey, null, null);
    }

    public static void init(Application application, String appKey, String accessKey, bl.a_2 initConfig, InitListener listener) {
        com.zoho.livechat.android.provider.MobilistenInitProvider.p = application;
        com.zoho.livechat.android.provider.MobilistenInitProvider.application = application;
        boolean start = ZohoSalesIQ.application != application;
        if (start) {
            // a new process: the launcher starts hidden
            ZohoLiveChat.getApplicationManager().isActive = false;
            application.registerActivityLifecycleCallbacks(ZohoLiveChat.getApplicationManager());
        }
        ZohoSalesIQ.application = application;
        ZohoSalesIQ.appKey = appKey;
        ZohoSalesIQ.accessKey = accessKey;
        if (start) {
            start();
        }
        if (initConfig != null) {
            ZohoSalesIQ.initConfig = initConfig;
        }
        if (listener != null) {
            listener.onInitSuccess();
        }
    }

    /** The chat starts: the device's installation id, made once, and the chat service's settings, as the chat's own. */
    private static void start() {
        SharedPreferences prefs = UiUtils.getSharedPreferences();
        if (!prefs.contains("insid")) {
            prefs.edit().putString("insid", UUID.randomUUID().toString()).apply();
        }
        if (System.getProperty("marcus.baseUrl") == null) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("app_key", appKey);
        SalesIQService.call("salesiqSettings", body, data -> {
            if (data != null) {
                prefs.edit().putString("pushallowed", data.get("pushallowed").getAsString()).apply();
            }
        });
    }

    /** The chat's theme (the app's). */
    public static int getTheme() {
        return com.zentenia.marcus.theatres.R.style.AppTheme;
    }

    public static boolean isLiveChatAvailable() {
        return application != null;
    }

    public static void setLauncherProperties(bl.b_2 launcherProperties) {
        ZohoSalesIQ.launcherProperties = launcherProperties;
    }

    /** Whether the chat launcher button is shown over the app's screens. */
    public static boolean launcherVisible;

    public static void showLauncher(boolean show) {
        launcherVisible = show;
        ZohoLiveChat.getApplicationManager().setLauncherVisible(show);
    }

    /** The stand-in holds no visitor chats or data beyond the keys, so signing out leaves nothing to clear. */
    public static void clearData(android.content.Context context) {
    }

    /** The support chat window. */
    public static final class Chat {
        /** Whether the chat window was asked for. */
        public static boolean shown;

        /** Opens the chat over the activity in front. */
        public static void show() {
            shown = true;
            if (ZohoLiveChat.getApplicationManager().currentActivity != null) {
                LiveChatUtil.openChat(ZohoLiveChat.getApplicationManager().currentActivity, false, true, false);
            }
        }
    }
}

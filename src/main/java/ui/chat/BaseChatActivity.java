/*
 * Base for chat screens. Before the activity is created, it applies the chat language to the
 * default Locale and the resources, and picks a theme from a stored preference or the system night
 * mode. Pausing and resuming mark the chat session as disconnected and connected; a resume also
 * starts a new ChatPinger.
 */
package ui.chat;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import chatui.ChatEvent;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.salesiqembed.ZohoSalesIQ;

import app.broadcast.o_2;

import java.util.Locale;

import dorveno.form.ChatPinger;

import app.chat.state.ChatSessionManager;
import app.chat.state.UiUtils;

public abstract class BaseChatActivity extends o_2 {
    public static final int DEFAULT_MODE = 0;

    @Override
    public void onCreate(Bundle bundle) {
        try {
            String language = LiveChatUtil.getLanguage();
            // A null or blank language leaves the device locale unchanged.
            if (language != null && language.trim().length() > 0) {
                // "zh_TW" in any letter case maps to Locale zh-TW, "id" maps to "in", which is
                // Java's older Locale code for Indonesian, and anything else is used as a language
                // code.
                Locale locale = language.equalsIgnoreCase("zh_TW") ? new Locale("zh", "TW") : language.equalsIgnoreCase("zh_tw") ? new Locale("zh", "TW") : language.equalsIgnoreCase("id") ? new Locale("in") : new Locale(language);
                Locale.setDefault(locale);
                Configuration configuration = new Configuration();
                configuration.locale = locale;
                getResources().updateConfiguration(configuration, null);
            }
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
        SharedPreferences preferences = UiUtils.getPreferences();
        // A missing preferences object, or SYNC_WITH_OS set to false, uses the configured theme. A
        // missing key counts as true and follows the system.
        if (preferences == null || !preferences.getBoolean("SYNC_WITH_OS", true)) {
            setTheme(ZohoSalesIQ.getTheme());
        } else {
            // 48 is Configuration.UI_MODE_NIGHT_MASK; 16 is UI_MODE_NIGHT_NO and 32 is
            // UI_MODE_NIGHT_YES. When night mode is undefined (0), no theme is set here.
            int i = getResources().getConfiguration().uiMode & 48;
            if (i != 16) {
                if (i == 32) {
                    setTheme(R.style.Theme_SalesIQ_Base_Dark);
                }
            } else {
                setTheme(R.style.Theme_SalesIQ_Base_DarkActionBar);
            }
        }
        // The theme calls come before super.onCreate so that they are already in place when the
        // base class creates the activity.
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the session disconnected before the event is posted.
        ChatSessionManager.setConnected(false);
        if (ZohoLiveChat.getApplicationManager() != null) {
            // The event is posted only when an application manager exists, so a pause before setup
            // skips it.
            ZohoLiveChat.getApplicationManager().p.post(new ChatEvent(1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ChatSessionManager.setConnected(true);
        // Starts a new ChatPinger with the current app ID on every resume.
        new ChatPinger(LiveChatUtil.getAppID()).start();
    }
}

// Stand-in for a Zoho SalesIQ internal (renamed here o5.PreferenceUtils; Mobilisten, not served): the
// chat's own preferences.
package o5;

import android.content.Context;

public final class PreferenceUtils {
    /** The chat's preferences, of the application the chat was started with. */
    public static android.content.SharedPreferences getPrefs() {
        return com.zoho.salesiqembed.ZohoSalesIQ.application.getSharedPreferences("siq_preferences", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("siq_preferences", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}

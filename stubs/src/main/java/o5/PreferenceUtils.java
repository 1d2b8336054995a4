// Stand-in for a Zoho SalesIQ internal (renamed here o5.PreferenceUtils; Mobilisten, not served): the
// chat's own preferences.
package o5;

import android.content.Context;

public final class PreferenceUtils {
    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("siq_preferences", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}

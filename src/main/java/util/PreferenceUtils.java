package util;

import android.content.Context;

import app.ui4.PrefsHelper;

/**
 * The flag the older food and cinegreeting screens keep (whether an item was picked), in the app's
 * default preferences.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        PrefsHelper.putBoolean(context, key, value);
    }
}

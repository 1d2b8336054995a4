/*
 * Constructing it only fetches the context's default SharedPreferences and drops the returned
 * instance.
 */
package app.ui4;

import android.content.Context;
import android.preference.PreferenceManager;

public final class DefaultPrefsInitializer {
    public DefaultPrefsInitializer(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context);
    }
}

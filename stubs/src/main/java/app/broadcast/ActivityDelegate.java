// Stand-in for appcompat's activity-delegate statics under the R8 name app.broadcast.ActivityDelegate (the
// served androidx.appcompat keeps them private in AppCompatDelegate): the live delegates, the app locales
// read from storage, and whether the stored locales were synced with the framework (AppStartupTask kind 0).
package app.broadcast;

import androidx.collection.ArraySet;
import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;

public class ActivityDelegate {
    public static final ArraySet<WeakReference<ActivityDelegate>> activeDelegates = new ArraySet<>();
    public static LocaleListCompat storedLocales;
    public static volatile boolean localesSynced;
}

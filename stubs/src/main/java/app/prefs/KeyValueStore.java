// Stand-in for MoEngage core internal app.prefs.KeyValueStore (MoEngage SDK, not served; nothing in the
// tree declares it): the key-value store that the first-commit SharedPreferencesStore implements and the
// cards repository reads and writes through.
package app.prefs;

import java.util.Set;

public interface KeyValueStore {
    void putStringSet(String key, Set<String> values);

    void putString(String key, String value);

    long getLong(String key, long defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    void remove(String key);

    void putLong(String key, long value);

    void putInt(int value, String key);

    String getString(String key, String defaultValue);

    Set<String> getStringSet(String key, Set<String> defaultValues);

    void putBoolean(String key, boolean value);

    void putFloat(String key, float value);

    int getInt(int defaultValue, String key);
}

/*
 * Implements KeyValueStore on top of an Android SharedPreferences file. The no-argument
 * constructor opens a fixed, private preferences file through FacebookSdk's application context,
 * while the other accepts any SharedPreferences, including null. Every method first checks that
 * the store holds a SharedPreferences. Without one, writes do nothing and most reads return the
 * caller's default. Each write opens its own editor and commits it with apply(), so consecutive
 * puts are separate, unbatched edits.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.FacebookSdk;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesStore implements KeyValueStore {
    public final SharedPreferences prefs;

    public SharedPreferencesStore() {
        // The application context comes from FacebookSdk, so the
        // SDK must already hold one when this constructor runs.
        SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);
        // Throws, with this expression text as the message, if getSharedPreferences returned null,
        // so prefs is non-null after this constructor.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "FacebookSdk.getApplicationContext()\n              .getSharedPreferences(\n                  AccessTokenManager.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }

    /**
     * prefs may be null here; every method below guards against that instead of failing.
     */
    public SharedPreferencesStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public void putStringSet(String key, Set<String> values) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor putStringSet = edit.putStringSet(key, values);
                if (putStringSet != null) {
                    // apply() updates the in-memory values at once and writes to disk in the
                    // background, without reporting a failure to the caller.
                    putStringSet.apply();
                }
            }
        }
    }

    @Override
    public void putString(String key, String value) {
        // Both key and value are null-checked, so a null value throws here instead of reaching the
        // editor, where Android would treat it as removing the key.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor putString = edit.putString(key, value);
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }

    @Override
    public long getLong(String key, long defaultValue) {
        SharedPreferences sharedPreferences = this.prefs;
        // A missing key yields defaultValue. A value stored under this key with another type makes
        // SharedPreferences throw ClassCastException.
        return sharedPreferences != null ? sharedPreferences.getLong(key, defaultValue) : defaultValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = this.prefs;
        return sharedPreferences != null ? sharedPreferences.getBoolean(key, defaultValue) : defaultValue;
    }

    @Override
    public void remove(String key) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                // Removing a key that is absent changes nothing, but the edit is still applied.
                SharedPreferences.Editor remove = edit.remove(key);
                if (remove != null) {
                    remove.apply();
                }
            }
        }
    }

    @Override
    public void putLong(String key, long value) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor putLong = edit.putLong(key, value);
                if (putLong != null) {
                    putLong.apply();
                }
            }
        }
    }

    @Override
    public void putInt(int value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor putInt = edit.putInt(key, value);
                if (putInt != null) {
                    putInt.apply();
                }
            }
        }
    }

    @Override
    public String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getString(key, defaultValue);
        }
        return null;
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValues) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            // The returned set may be the store's own instance, so callers should not modify it. A
            // null result falls back to defaultValues.
            Set<String> stringSet = sharedPreferences.getStringSet(key, defaultValues);
            if (stringSet != null) {
                return stringSet;
            }
        }
        return defaultValues;
    }

    @Override
    public void putBoolean(String key, boolean value) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor putBoolean = edit.putBoolean(key, value);
                if (putBoolean != null) {
                    putBoolean.apply();
                }
            }
        }
    }

    @Override
    public void putFloat(String key, float value) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor putFloat = edit.putFloat(key, value);
                if (putFloat != null) {
                    putFloat.apply();
                }
            }
        }
    }

    @Override
    public int getInt(int defaultValue, String key) {
        // The key is null-checked before reading, and defaultValue is returned when no preferences
        // are held or the key is missing.
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.prefs;
        return sharedPreferences != null ? sharedPreferences.getInt(key, defaultValue) : defaultValue;
    }
}

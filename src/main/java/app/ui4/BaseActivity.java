/*
 * Base activity that creates two preference helpers in onCreate. It exposes them through getters
 * that throw UninitializedPropertyAccessException while a helper is still null. Subclasses must
 * call through to onCreate before using the getters.
 */
package app.ui4;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity {

    public DefaultPrefsInitializer tinyDB;
    public SecurePrefs preferencesHelper;

    public final SecurePrefs getPreferencesHelper() {
        SecurePrefs securePrefs = preferencesHelper;
        if (securePrefs != null) {
            return securePrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
        throw null;
    }

    public final void setPreferencesHelper(SecurePrefs securePrefs) {
        preferencesHelper = securePrefs;
    }

    public final DefaultPrefsInitializer getTinyDB() {
        DefaultPrefsInitializer tinyDB2 = tinyDB;
        if (tinyDB2 != null) {
            return tinyDB2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
        throw null;
    }

    public final void setTinyDB(DefaultPrefsInitializer tinyDB2) {
        tinyDB = tinyDB2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while building either helper is only printed; if SecurePrefs fails, tinyDB is
        // already set but preferencesHelper stays null and its getter throws.
        try {
            setTinyDB(new DefaultPrefsInitializer(this));
            setPreferencesHelper(new SecurePrefs(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}

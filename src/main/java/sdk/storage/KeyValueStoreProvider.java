/*
 * Creates and caches one key-value store per SDK instance, each backed by a database and a
 * preference store. The preference store is encrypted or plain according to the instance's storage
 * encryption config. getKeyValueStore is the caching entry point: it looks up the instance id
 * under the class lock and calls createKeyValueStore only on a miss. getCommonPreferences opens
 * one instance-independent preference file, and initCommonStorageHelper lazily sets the shared
 * helper.
 */
package sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.net.AppHelper;

import app.sdk.core.ComponentHub;

import repository.CardStorage;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class KeyValueStoreProvider {

    public static AppHelper commonStorageHelper;

    // one store per SDK instance, keyed by instance name
    public static final LinkedHashMap instances = new LinkedHashMap<>();

    public static CardStorage createKeyValueStore(Context context, app.config.model.SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // Each call builds a fresh database and preference store, so repeated calls for one
        // instance yield separate objects. Go through getKeyValueStore to share a single store.
        app.database.log.CardDatabase CardDatabase = new app.database.log.CardDatabase(context, sdkInstance);
        app.prefs.KeyValueStore keyValueStore = KeyValueStoreProvider.createPreferenceStore(context, sdkInstance);

        ComponentHub hub = new ComponentHub();
        hub.primary = context;
        hub.secondary = CardDatabase;
        hub.tertiary = sdkInstance;
        hub.quaternary = "Core_KeyValueStore";
        hub.payload = new helpers.DataMarshaller(context, sdkInstance);
        return new CardStorage(keyValueStore, CardDatabase, hub);
    }

    public static app.prefs.SharedPreferencesStore getCommonPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String fileName = "pref_moe_common";
        // MODE_PRIVATE limits the file to this app. The file name is the same for every instance,
        // so all instances share this file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return new app.prefs.SharedPreferencesStore(sharedPreferences);
    }

    public static void initCommonStorageHelper() {
        // Creates the helper on the first call only; later calls keep the existing object.
        if (commonStorageHelper == null) {
            commonStorageHelper = new app.net.AppHelper();
        }

        if (commonStorageHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonStorageHelper");
            throw null;
        }
    }

    public static CardStorage getKeyValueStore(Context context, app.config.model.SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // The map is read and filled only under the class lock, so two threads asking for the
        // same name end up with one store.
        CardStorage keyValueStore = null;
        if (keyValueStore == null) {
            synchronized (KeyValueStoreProvider.class) {
                // Keyed by instanceId. For example, a second call for id "a" finds the store made
                // by the first call and returns that same object.
                keyValueStore = (CardStorage) instances.get(sdkInstance.instanceMeta.instanceId);
                if (keyValueStore == null) {
                    keyValueStore = KeyValueStoreProvider.createKeyValueStore(context, sdkInstance);
                }
                // put also runs on hits, writing back the object just read, so the map entry stays
                // the same.
                instances.put(sdkInstance.instanceMeta.instanceId, keyValueStore);
            }
        }
        return keyValueStore;
    }


    public static app.prefs.KeyValueStore createPreferenceStore(Context context, app.config.model.SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        app.prefs.KeyValueStore preferenceStore;

        boolean isEncryptionEnabled = sdkInstance.config.storageSecurityConfig.storageEncryptionConfig.isEnabled;
        app.config.model.SdkInstance.InstanceMeta meta = sdkInstance.instanceMeta;
        if (isEncryptionEnabled) {
            // The default instance uses the bare key name; any other instance appends "_" and its
            // id. For example, id "app2" gives the base name plus "_app2", which keeps instances
            // apart.
            String fileName = meta.isDefaultInstance ? "MoEngageSharedPrefKey" : "MoEngageSharedPrefKey_" + meta.instanceId;
            String version = app.core2.TraceSections.getEncryptedPrefFileName(meta);
            // The two branches get their file names from different TraceSections helpers:
            // getEncryptedPrefFileName here and getPrefFileName below.
            SharedPreferences sharedPreferences = app.core2.TraceSections.getSharedPreferences(context, version);
            preferenceStore = new app.prefs.EncryptedPreferencesStore(sharedPreferences, fileName);

        } else {
            String fileName = app.core2.TraceSections.getPrefFileName(meta);
            SharedPreferences sharedPreferences = app.core2.TraceSections.getSharedPreferences(context, fileName);
            preferenceStore = new app.prefs.SharedPreferencesStore(sharedPreferences);
        }

        return preferenceStore;

    }
}

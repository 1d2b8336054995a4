/*
 * Keeps one controller, one repository and one listener set per app id, created on the first
 * request and shared afterwards. Each getter is a static synchronized method, so lookups and
 * creation run under the class lock. The nested block takes the same lock again and so never
 * blocks. Two SdkInstance objects with the same app id share whatever was built for the first one.
 */
package app.geofence;

import android.content.Context;

import app.config.model.SdkInstance;

import app.inapp.InAppViewManager;

import kotlin.jvm.internal.Intrinsics;

import mapping.CampaignMapper;

import geofence.repository.GeofenceRepository;

import app.geofence2.NetworkGeoFenceApi;

import chat.utils.AttributeTypeResolver;

import yh.LocalRepositoryImpl;

import sdk.storage.KeyValueStoreProvider;

import java.util.LinkedHashMap;

public abstract class GeofenceRegistry {
    /**
     * Each map is keyed by the instance's app id string.
     */
    public static final LinkedHashMap controllers = new LinkedHashMap();
    public static final LinkedHashMap managers = new LinkedHashMap();
    public static final LinkedHashMap listenerSets = new LinkedHashMap();

    public static synchronized GeofenceListenerSet getListenerSet(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        LinkedHashMap listenerSets = GeofenceRegistry.listenerSets;
        // Every read runs under the class lock, so two racing callers end up with one set.
        GeofenceListenerSet listenerSet = (GeofenceListenerSet) listenerSets.get(sdkInstance.instanceMeta.appId);
        if (listenerSet == null) {
            synchronized (GeofenceRegistry.class) {
                listenerSet = (GeofenceListenerSet) listenerSets.get(sdkInstance.instanceMeta.appId);
                if (listenerSet == null) {
                    listenerSet = new GeofenceListenerSet();
                }
                // The put also runs when an entry already exists and writes back the same value.
                listenerSets.put(sdkInstance.instanceMeta.appId, listenerSet);
            }
        }
        return listenerSet;
    }

    public static synchronized GeofenceController getController(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        LinkedHashMap controllers = GeofenceRegistry.controllers;
        GeofenceController controller = (GeofenceController) controllers.get(sdkInstance.instanceMeta.appId);
        if (controller == null) {
            synchronized (GeofenceRegistry.class) {
                controller = (GeofenceController) controllers.get(sdkInstance.instanceMeta.appId);
                if (controller == null) {
                    // The controller keeps the sdkInstance it was created with, even when later
                    // callers pass a different object with the same app id.
                    controller = new GeofenceController(sdkInstance);
                }
                controllers.put(sdkInstance.instanceMeta.appId, controller);
            }
        }
        return controller;
    }

    /**
     * The repository is built from the context returned by CampaignMapper.getAppContext, not
     * the caller's context.
     */
    public static synchronized GeofenceRepository getGeofenceManager(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Context appContext = CampaignMapper.getAppContext(context);
        LinkedHashMap managers = GeofenceRegistry.managers;
        GeofenceRepository manager = (GeofenceRepository) managers.get(sdkInstance.instanceMeta.appId);
        if (manager == null) {
            synchronized (GeofenceRegistry.class) {
                manager = (GeofenceRepository) managers.get(sdkInstance.instanceMeta.appId);
                if (manager == null) {
                    // Built once per app id, the repository pairs a network API with local
                    // key-value storage, both created from the application context.
                    manager = new GeofenceRepository(new NetworkGeoFenceApi(new InAppViewManager(sdkInstance, AttributeTypeResolver.resolve(appContext, sdkInstance), 2), sdkInstance), new LocalRepositoryImpl(appContext, KeyValueStoreProvider.getKeyValueStore(appContext, sdkInstance), sdkInstance), sdkInstance);
                }
                managers.put(sdkInstance.instanceMeta.appId, manager);
            }
        }
        return manager;
    }
}

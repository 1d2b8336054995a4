/*
 * Receives geofence broadcast intents, screens them and forwards them to the controller of the
 * first SDK instance that has geofencing enabled. processIntent parses the intent and drops it on
 * a status value other than -1, a missing entry list or a blank request-id prefix. It then picks
 * an instance through findEnabledSdkInstance and hands the intent to that instance's controller.
 * Errors go to the global loggers instead of being thrown.
 */
package app.geofence;

import android.content.Context;
import android.content.Intent;

import validation.StringUtils;

import registry.SdkRegistry;

import app.config.model.SdkInstance;

import items.FoodItemListener;

import geofencing.GeofenceCallback;
import y6.TagRecord;

import app.push.PushHelper;

import app.log.RemoteLogger;

import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class GeofenceReceiverHandler implements FoodItemListener, GeofenceCallback {
    public static GeofenceReceiverHandler instance;

    public static final GeofenceReceiverHandler INSTANCE = new GeofenceReceiverHandler();

    /**
     * Scans the registered instances under the class lock, in the registry's iteration order, and
     * returns the first whose repository reports geofencing enabled; returns null when none does.
     */
    public static SdkInstance findEnabledSdkInstance(Context context) {
        SdkInstance sdkInstance;
        synchronized (GeofenceReceiverHandler.class) {
            Iterator iterator = SdkRegistry.getAllInstances().values().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return null;
                }
                sdkInstance = (SdkInstance) iterator.next();
                if (GeofenceRegistry.getGeofenceManager(context, sdkInstance).localRepository.isGeofenceEnabled()) {
                    break;
                }
            }
        }
        return sdkInstance;
    }

    public void processIntent(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        try {
            androidx.activity.result.i_2 result = androidx.activity.result.i_2.b(intent);
            if (result == null) {
                return;
            }
            // Any value other than -1 here is logged and the intent is dropped before entries are
            // read.
            if (result.p != -1) {
                Logger2 logger = RemoteLogger.globalAdapters;
                PushHelper.logToLoggers(0, null, null, new GeofenceManagerLogMessage(0, this, result), 7);
                return;
            }
            List items = (List) result.y;
            if (items == null) {
                return;
            }
            // Only the first entry's request id is inspected; an empty list makes get(0) throw,
            // and the outer catch logs it.
            String requestId = ((TagRecord) items.get(0)).requestId;
            Intrinsics.checkNotNullExpressionValue(requestId, "getRequestId(...)");
            // The prefix is the text before the last underscore, so campaign_abc_42 gives
            // campaign_abc; only whether it is blank is used.
            String prefix = requestId.substring(0, StringUtils.lastIndexOf(requestId, "_", 0, false, 6));
            Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
            if (StringUtils.isBlank(prefix)) {
                return;
            }
            SdkInstance sdkInstance = findEnabledSdkInstance(context);
            if (sdkInstance == null) {
                return;
            }
            if (!GeofenceRegistry.getGeofenceManager(context, sdkInstance).localRepository.isGeofenceEnabled()) {
                return;
            }
            // The controller comes from the registry, keyed by the chosen instance's app id.
            GeofenceRegistry.getController(sdkInstance).handleGeofenceIntent(context, intent);
        } catch (Throwable error) {
            Logger2 logger = RemoteLogger.globalAdapters;
            PushHelper.logToLoggers(1, error, null, new GeofenceStopLogMessage(this, 0), 4);
        }
    }
}

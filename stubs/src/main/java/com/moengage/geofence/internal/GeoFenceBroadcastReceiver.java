// Stand-in for MoEngage geofence's receiver com.moengage.geofence.internal.GeoFenceBroadcastReceiver (MoEngage SDK,
// not served): the geofencing request's PendingIntent (app.geofence.GeofenceController.addGeofences) reaches it; it
// hands each geofencing event to app.geofence.GeofenceReceiverHandler off the main thread.
package com.moengage.geofence.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.geofence.GeofenceReceiverHandler;
import app.geofence.GeofenceReceiverLogMessage;
import app.push.PushHelper;

public final class GeoFenceBroadcastReceiver extends BroadcastReceiver {
    public final String tag = "Geofence_5.0.0_GeoFenceBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushHelper.logToLoggers(0, null, null, new GeofenceReceiverLogMessage(this, 0), 7);
        PendingResult pending = goAsync();
        new Thread(() -> {
            try {
                GeofenceReceiverHandler.INSTANCE.processIntent(context, intent);
            } catch (Throwable t) {
                PushHelper.logToLoggers(1, t, null, new GeofenceReceiverLogMessage(this, 1), 4);
            } finally {
                pending.finish();
            }
        }, "GEOFENCE_HIT").start();
    }
}

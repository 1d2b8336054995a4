// Stand-in for MoEngage geofence's receiver com.moengage.geofence.internal.GeoFenceBroadcastReceiver (MoEngage SDK,
// not served): the geofencing request's PendingIntent (app.geofence.GeofenceController.addGeofences) reaches it; it
// hands each geofencing event to app.geofence.GeofenceReceiverHandler off the main thread.
package com.moengage.geofence.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.geofence.GeofenceReceiverHandler
import app.geofence.GeofenceReceiverLogMessage
import app.push.PushHelper

class GeoFenceBroadcastReceiver : BroadcastReceiver() {
    @JvmField
    val tag = "Geofence_5.0.0_GeoFenceBroadcastReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        PushHelper.logToLoggers(0, null, null, GeofenceReceiverLogMessage(this, 0), 7)
        val pending = goAsync()
        Thread({
            try {
                GeofenceReceiverHandler.INSTANCE.processIntent(context, intent)
            } catch (t: Throwable) {
                PushHelper.logToLoggers(1, t, null, GeofenceReceiverLogMessage(this, 1), 4)
            } finally {
                pending.finish()
            }
        }, "GEOFENCE_HIT").start()
    }
}

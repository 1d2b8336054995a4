package app.geofence

import com.moengage.geofence.internal.GeoFenceBroadcastReceiver

/**
 * Builds the log messages of [GeoFenceBroadcastReceiver]; [index] selects the message.
 */
class GeofenceReceiverLogMessage(
    val receiver: GeoFenceBroadcastReceiver,
    val index: Int
) : () -> String {

    /**
     * Index 0 is the callback-received message; every other index gives the bare onReceive prefix.
     */
    override fun invoke() = when (index) {
        0 -> {
        "${receiver.tag} onReceive() : Geofence callback received."
    }
        else -> "${receiver.tag} onReceive() : "
    }
}

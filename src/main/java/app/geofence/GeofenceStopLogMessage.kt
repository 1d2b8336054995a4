package app.geofence

/**
 * Builds the log messages of the geofence manager; [index] selects the message.
 */
class GeofenceStopLogMessage(
    val manager: GeofenceReceiverHandler,
    val index: Int
) : () -> String {



    /**
     * Indices 1 and above give the same onStopGeofenceMonitoring text; only 0 gives the
     * onGeofenceHit prefix.
     */
    override fun invoke() = when (index) {
        0 -> {
        "Geofence_5.0.0_GeofenceManager onGeofenceHit() : "
    }
        1 -> {
        "Geofence_5.0.0_GeofenceManager onStopGeofenceMonitoring() : "
    }
        else -> {
        "Geofence_5.0.0_GeofenceManager onStopGeofenceMonitoring() : "
    }
    }
}

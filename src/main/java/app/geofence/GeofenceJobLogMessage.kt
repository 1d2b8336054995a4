package app.geofence

/**
 * Builds the log messages of the geofence job intent service; index 0 is the
 * enqueue message, any other index the handle-work message.
 */
class GeofenceJobLogMessage(val index: Int) : () -> String {

    /**
     * Instances hold only the index, so one shared instance per message serves every call.
     */
    companion object {
        val ENQUEUE_LOGGER = GeofenceJobLogMessage(0)
        val HANDLE_LOGGER = GeofenceJobLogMessage(1)
    }

    override fun invoke() = when (index) {
        0 -> {
        "Geofence_5.0.0_GeofenceJobIntentService enqueueWork() : "
    }
        else -> "Geofence_5.0.0_GeofenceJobIntentService onHandleWork() : "
    }
}

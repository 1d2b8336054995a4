/*
 * Maps an index to a log line for GeofenceController, prefixed with the owner's tag.
 */
package app.geofence

/**
 * Builds the log messages of [GeofenceController]; [index] selects the message.
 */
class GeofenceTaskLogMessage(
    val owner: GeofenceController,
    val index: Int
) : () -> String {

    /**
     * Several indices share the same text (0 and 1, 4 and 6, 7, 8 and 10), so the index tells call
     * sites apart while the text does not. Any index above 11, or a negative one, gives the
     * setGeofence fallback.
     */
    override fun invoke(): String {
        return when (index) {
            0 -> "${owner.tag} clearData() : "
            1 -> "${owner.tag} clearData() : "
            2 -> "${owner.tag} fetchAndUpdateFences() : Account or SDK Disabled."
            3 -> "${owner.tag} fetchAndUpdateFences() : "
            4 -> "${owner.tag} onAppOpen() : "
            5 -> "${owner.tag} onAppOpen() : Location fetch complete"
            6 -> "${owner.tag} onAppOpen() : "
            7 -> "${owner.tag} onGeofenceHit() : "
            8 -> "${owner.tag} onGeofenceHit() : "
            9 -> "${owner.tag} onGeofenceHit() : Account or SDK Disabled."
            10 -> "${owner.tag} onGeofenceHit() : "
            11 -> "${owner.tag} setGeofence() : Fences set"
            else -> "${owner.tag} setGeofence() : "
        }
    }

}

// Stand-in for MoEngage geofence internal app.geofence.GeofenceController: the first-commit copy
// (src/main/java/app/geofence/GeofenceController.java) needs a chain of library internals that exist
// nowhere; this carries the members the app calls. Delete it when the copy comes in.
package app.geofence

import app.config.model.SdkInstance
import geo.LatLng

class GeofenceController(@JvmField val sdkInstance: SdkInstance) {
    @JvmField
    val tag = "Geofence_5.0.0_GeofenceController"

    /** The positions geofences were fetched around, in order (see androidx.emoji2.text.n_2). */
    @JvmField
    val fetchLocations = ArrayList<LatLng>()
}

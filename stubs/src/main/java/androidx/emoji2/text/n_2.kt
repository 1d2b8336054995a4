// Stand-in for a MoEngage internal under its obfuscated name androidx.emoji2.text.n_2 (MoEngage SDK,
// not served; nothing in the tree declares it): the SDK's job bodies, picked by kind. The app side
// runs kind 22, the geofence fetch around the device's position (GeofenceController's
// GEOFENCE_FETCH job); the stand-in SDK has no geofence service, so the controller keeps the
// positions it was asked to fetch around.
package androidx.emoji2.text

import app.geofence.GeofenceController
import geo.LatLng

class n_2(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            22 -> {
                val controller = second as GeofenceController
                val latLng = third as LatLng
                controller.sdkInstance.logger.log { "Geofence_5.0.0_GeofenceController fetchGeofence() : $latLng" }
                synchronized(controller.fetchLocations) { controller.fetchLocations.add(latLng) }
            }
        }
    }
}

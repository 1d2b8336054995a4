// Stand-in for MoEngage internal geofence.GeofenceManager (MoEngage SDK, not served; nothing in the tree declares it): the geofence module's handler, when the module is there.

package geofence

import com.moengage.geofence.internal.GeofenceHandlerImpl

object GeofenceManager {
    @JvmField
    var handler: GeofenceHandlerImpl? = null
}

// Stand-in for MoEngage internal com.moengage.geofence.internal.GeofenceHandlerImpl (MoEngage SDK, not served; nothing in
// the tree declares it): the geofence module as geofence.GeofenceHolder loads it; clearing an instance's data removes
// its fences from the device and forgets them.
package com.moengage.geofence.internal

import android.content.Context
import app.config.model.SdkInstance
import app.geofence.GeofenceRegistry
import com.moengage.core.internal.location.GeofenceHandler

class GeofenceHandlerImpl : GeofenceHandler {
    override fun clearData(context: Context, sdkInstance: SdkInstance) {
        GeofenceRegistry.getController(sdkInstance).removeGeofencesById(context)
        GeofenceRegistry.getGeofenceManager(context, sdkInstance).updateGeofences(emptyList())
    }
}

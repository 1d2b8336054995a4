// Stand-in for MoEngage core's com.moengage.core.internal.location.GeofenceHandler (MoEngage SDK, not served;
// nothing in the tree declares it): what the core asks of the geofence module that geofence.GeofenceHolder loads.
package com.moengage.core.internal.location

import android.content.Context
import app.config.model.SdkInstance

interface GeofenceHandler {
    fun clearData(context: Context, sdkInstance: SdkInstance)
}

// Stand-in for MoEngage internal com.moengage.geofence.internal.GeofenceHandlerImpl (MoEngage SDK, not served; nothing in the tree declares it): the geofence module, which clears its data for an instance.

package com.moengage.geofence.internal

import android.content.Context
import app.config.model.SdkInstance

interface GeofenceHandlerImpl {
    fun clearData(context: Context, sdkInstance: SdkInstance)
}

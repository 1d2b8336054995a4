// Stand-in for MoEngage internal app.inapp.InAppViewManager (MoEngage SDK, not served; nothing in the tree
// declares it): what a geofence API call is made with, the SDK instance and its authorisation handler
// (app.geofence2.NetworkGeoFenceApi), and the tag GeofenceLogMessage logs.
package app.inapp

import app.config.model.SdkInstance

class InAppViewManager(@JvmField val sdkInstance: SdkInstance, @JvmField val authorizationHandler: Any?) {
    @JvmField
    val tag = "Geofence_5.0.0_ApiManager"
}

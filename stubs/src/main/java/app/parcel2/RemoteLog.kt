// Stand-in for a MoEngage core internal merged under app.parcel2.RemoteLog (MoEngage SDK, not served; nothing
// in the tree declares it): one of the core's small handlers, picked by kind; kind 4 is the environment
// handler of app.work.task.SdkTaskRunner (its log tag, and clearing an instance's cached data); made with an
// app id it is the account a module's data is for (geofence2.GeofenceData, app.inapp2.InAppBaseData).
package app.parcel2

import android.content.Context
import app.config.model.SdkInstance
import instances.CoreInstanceProvider

class RemoteLog(@JvmField val kind: Int) {
    /** The account's app id, where this is a module data's account. */
    @JvmField
    var appId: String? = null

    constructor(appId: String) : this(0) {
        this.appId = appId
    }

    @JvmField
    val tag = if (kind == 4) "Core_EnvironmentHandler" else "Core_Handler$kind"

    fun clearData(context: Context, sdkInstance: SdkInstance) {
        CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).localRepository.clearData()
    }
}

// Stand-in for a MoEngage core internal merged under app.parcel2.RemoteLog (MoEngage SDK, not served; nothing
// in the tree declares it): one of the core's small handlers, picked by kind; kind 4 is the environment
// handler of app.work.task.SdkTaskRunner (its log tag, and clearing an instance's cached data).
package app.parcel2

import android.content.Context
import app.config.model.SdkInstance
import instances.CoreInstanceProvider

class RemoteLog(@JvmField val kind: Int) {
    @JvmField
    val tag = if (kind == 4) "Core_EnvironmentHandler" else "Core_Handler$kind"

    fun clearData(context: Context, sdkInstance: SdkInstance) {
        CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).localRepository.clearData()
    }
}

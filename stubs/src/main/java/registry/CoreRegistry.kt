// Stand-in for MoEngage core internal registry.CoreRegistry (MoEngage SDK, not served; nothing in the tree
// declares it; core.CoreRegistry is another): the crash store of each SDK instance.
package registry

import android.content.Context
import app.config.model.SdkInstance
import storage.InstallStateStore

object CoreRegistry {
    private val stores = HashMap<String, InstallStateStore>()

    @JvmStatic
    fun getStore(context: Context, sdkInstance: SdkInstance): InstallStateStore = synchronized(stores) {
        stores.getOrPut(sdkInstance.instanceMeta.instanceId) { InstallStateStore(context.applicationContext, sdkInstance) }
    }
}

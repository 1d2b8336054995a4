// Stand-in for MoEngage core internal registry.CoreRegistry (MoEngage SDK, not served; nothing in the tree
// declares it; core.CoreRegistry is another, bf.CoreRegistry names this one): the crash store and the
// remote log batcher (app.log.RemoteLogBatcher) of each SDK instance; the instance's store is its repository
// (getStore, and getRepository as app.authorization.AuthorizationHandler names it, one map by instance id).
package registry

import android.content.Context
import app.config.model.SdkInstance
import app.log.RemoteLogBatcher
import storage.InstallStateStore

object CoreRegistry {
    /** Each instance's remote log batcher, by instance id. */
    @JvmField
    val instanceCache = LinkedHashMap<String, RemoteLogBatcher>()

    @JvmStatic
    fun getOrCreateInstance(context: Context, sdkInstance: SdkInstance): RemoteLogBatcher = synchronized(instanceCache) {
        instanceCache.getOrPut(sdkInstance.instanceMeta.instanceId) { RemoteLogBatcher(context.applicationContext ?: context, sdkInstance) }
    }

    /** Each instance's store (its repository), by instance id. */
    @JvmField
    val repositories = LinkedHashMap<String, InstallStateStore>()

    @JvmStatic
    fun getStore(context: Context, sdkInstance: SdkInstance): InstallStateStore = synchronized(repositories) {
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) { InstallStateStore(context.applicationContext, sdkInstance) }
    }

    @JvmStatic
    fun getRepository(context: Context, sdkInstance: SdkInstance): InstallStateStore = getStore(context, sdkInstance)
}

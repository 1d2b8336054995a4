// Stand-in for MoEngage core internal registry.SdkRegistry (MoEngage SDK, not served; nothing in the tree
// declares it; files also name it sdk, core, instances, bf and app.registry SdkRegistry): the SDK
// instances made in this process by app id, and the default one.
package registry

import app.config.model.SdkInstance

object SdkRegistry {
    @JvmField
    val instances = LinkedHashMap<String, SdkInstance>()

    @JvmField
    var defaultInstance: SdkInstance? = null

    /** The registry's lock (app.inapp.ActivityTracker reads it before it looks an instance up). */
    @JvmField
    val lock = Any()

    @JvmStatic
    fun getAllInstances(): Map<String, SdkInstance> = synchronized(instances) { LinkedHashMap(instances) }

    @JvmStatic
    fun getInstance(appId: String): SdkInstance? = getInstanceForAppId(appId)

    @JvmStatic
    fun getInstanceForAppId(appId: String): SdkInstance? = synchronized(instances) { instances[appId] }
}

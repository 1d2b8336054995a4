// Stand-in for MoEngage core internal core.CoreInstanceProvider (MoEngage SDK, not served): the core controller and
// cache of each SDK instance, made once per instance (chat.utils.logoutUser and processPushPayload).
package core

import app.config.model.SdkInstance

object CoreInstanceProvider {
    private val controllers = HashMap<String, Controller>()
    private val caches = HashMap<String, Cache>()

    @JvmStatic
    fun getControllerForInstance(sdkInstance: SdkInstance): Controller =
        synchronized(controllers) { controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { Controller(sdkInstance) } }

    @JvmStatic
    fun getCacheForInstance(sdkInstance: SdkInstance): Cache =
        synchronized(caches) { caches.getOrPut(sdkInstance.instanceMeta.instanceId) { Cache(sdkInstance) } }

    class Controller(@JvmField val sdkInstance: SdkInstance)

    class Cache(sdkInstance: SdkInstance) {
        @JvmField
        val sdkStatus = SdkStatus(sdkInstance)
    }

    /** The SDK is enabled while the instance's app switch is on. */
    class SdkStatus(private val sdkInstance: SdkInstance) {
        val isEnabled: Boolean get() = sdkInstance.sdkConfig.isAppEnabled
    }
}

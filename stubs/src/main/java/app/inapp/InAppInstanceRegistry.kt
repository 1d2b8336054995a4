// Stand-in for MoEngage in-app's per-instance registry (MoEngage SDK, not served): one in-app context per SDK instance,
// which ViewBinderFactory logs (its context is the instance's app context), and one in-app cache per SDK instance
// (app.inapp.InAppController's get).
package app.inapp

import android.content.Context
import cg.e0_2

object InAppInstanceRegistry {
    class InAppContext(val context: Context?) {
        override fun toString(): String = "InAppContext(context=$context)"
    }

    private val contexts = LinkedHashMap<e0_2, InAppContext>()

    @JvmStatic
    fun forInstance(sdkInstance: e0_2): InAppContext =
        synchronized(contexts) { contexts.getOrPut(sdkInstance) { InAppContext(sdkInstance.context) } }

    /** Each instance's in-app state, by instance id (app.inapp.ActivityTracker resets them all). */
    @JvmField
    val caches = LinkedHashMap<String, app.inapp.cache.InAppCache>()

    /** The in-app state of the instance, made on first use. */
    @JvmStatic
    fun get(sdkInstance: app.config.model.SdkInstance): app.inapp.cache.InAppCache =
        synchronized(caches) { caches.getOrPut(sdkInstance.instanceMeta.instanceId) { app.inapp.cache.InAppCache() } }

    /** The instance's in-app repository (the one inapp.InAppInstanceProvider keeps, its other name). */
    @JvmStatic
    fun getRepository(context: Context, sdkInstance: app.config.model.SdkInstance): inappstore.InAppRepository =
        inapp.InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance)

    private val deliveryLoggers = LinkedHashMap<String, InAppLogContext>()

    /** The instance's in-app stats logger (CampaignRepository.getStatsLogger's StatsLogger, its other name). */
    @JvmStatic
    fun getDeliveryLogger(sdkInstance: app.config.model.SdkInstance): InAppLogContext =
        synchronized(deliveryLoggers) { deliveryLoggers.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppLogContext(sdkInstance) } }

    /** Drops the cached in-app contexts, so each is made again from its SDK instance. */
    @JvmStatic
    fun refresh() {
        synchronized(contexts) { contexts.clear() }
    }
}

// Stand-in for MoEngage internal core.CoreRegistry (MoEngage SDK, not served; nothing in the tree
// declares it): one core instance and one cards repository per SDK instance, made on first use.
package core

import android.content.Context
import app.config.model.SdkInstance

object CoreRegistry {
    private val coreInstances = LinkedHashMap<String, CoreInstance>()
    private val repositories = LinkedHashMap<String, Repository>()

    @JvmStatic
    fun getCoreInstance(sdkInstance: SdkInstance): CoreInstance =
        synchronized(coreInstances) {
            coreInstances.getOrPut(sdkInstance.instanceMeta.appId) { CoreInstance(sdkInstance) }
        }

    /** The SDK instance whose core was made for the app id, or null when none was. */
    @JvmStatic
    fun sdkInstanceFor(appId: String): SdkInstance? = synchronized(coreInstances) { coreInstances[appId]?.sdkInstance }

    @JvmStatic
    fun getRepository(context: Context, sdkInstance: SdkInstance): Repository =
        synchronized(repositories) {
            repositories.getOrPut(sdkInstance.instanceMeta.appId) { Repository(context.applicationContext ?: context, sdkInstance) }
        }

    /** The instance's stored campaigns; refresh records when they were last reloaded. */
    class Repository(@JvmField val context: Context, @JvmField val sdkInstance: SdkInstance) {
        @JvmField
        var lastRefreshTime = 0L

        fun refresh() {
            lastRefreshTime = System.currentTimeMillis()
            sdkInstance.logger.log { "Core_Repository refresh() : refreshed at $lastRefreshTime" }
        }
    }
}

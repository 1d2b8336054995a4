// Stand-in for MoEngage internal core.CoreRegistry (MoEngage SDK, not served; nothing in the tree
// declares it; bf.CoreRegistry names it too): one core instance, one repository (with the user's identifiers) and
// one batch store per SDK instance, made on first use.
package core

import android.content.Context
import app.config.model.SdkInstance

object CoreRegistry {
    /** The cores by app id (cards.ui3.ActionHandler reads it as registry). */
    @JvmField
    val registry = LinkedHashMap<String, CoreInstance>()
    private val coreInstances get() = registry
    private val installStores = LinkedHashMap<String, install.InstallStateStore>()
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

    /** The instance's core with its repository as core (app.inapp.MetaSyncManager reads the user's identities there). */
    @JvmStatic
    fun getInstance(context: Context, sdkInstance: SdkInstance): CoreInstance =
        getCoreInstance(sdkInstance).apply { if (core == null) core = getRepository(context, sdkInstance) }

    /** The instance's core, as cards.ui3.ActionHandler names it. */
    @JvmStatic
    fun getCoreData(sdkInstance: SdkInstance): CoreInstance = getCoreInstance(sdkInstance)

    @JvmStatic
    fun getInstallStateStore(context: Context, sdkInstance: SdkInstance): install.InstallStateStore =
        synchronized(installStores) { installStores.getOrPut(sdkInstance.instanceMeta.appId) { install.InstallStateStore() } }

    /** The instance's stored campaigns; refresh records when they were last reloaded. */
    class Repository(@JvmField val context: Context, @JvmField val sdkInstance: SdkInstance) {
        @JvmField
        var lastRefreshTime = 0L

        fun refresh() {
            lastRefreshTime = System.currentTimeMillis()
            sdkInstance.logger.log { "Core_Repository refresh() : refreshed at $lastRefreshTime" }
        }

        /** The user's unique id, as the app set it (MoEAnalyticsHelper.setUniqueId); null before one is set. */
        fun userId(): String? = synchronized(com.moengage.core.analytics.MoEAnalyticsHelper.userAttributes) {
            com.moengage.core.analytics.MoEAnalyticsHelper.userAttributes["USER_ATTRIBUTE_UNIQUE_ID"]?.toString()
        }

        /** The user's identifiers: the unique id under "uid", none before one is set. */
        fun identities(): Map<String, Any?> = userId()?.let { mapOf("uid" to it) } ?: emptyMap()
    }
}

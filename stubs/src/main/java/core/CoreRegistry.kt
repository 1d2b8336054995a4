// Stand-in for MoEngage internal core.CoreRegistry (MoEngage SDK, not served; nothing in the tree
// declares it; bf.CoreRegistry names it too): one core instance, one repository (with the user's identifiers) and
// one batch store and one user session per SDK instance, made on first use. The repository is the instance's core repository
// (app.user.UserIdentityHandler names it app.repository.InstallStateStore, from CoreRegistry.getRepository).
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

    /** Each instance's user session, by app id (app.color.ValueHolder's event handler keeps it alive). */
    @JvmField
    val sessions = LinkedHashMap<String, app.session.ActivityContext>()

    @JvmStatic
    fun getSession(context: Context, sdkInstance: SdkInstance): app.session.ActivityContext =
        synchronized(sessions) {
            sessions.getOrPut(sdkInstance.instanceMeta.appId) { app.session.ActivityContext(context.applicationContext ?: context, sdkInstance) }
        }

    /** The instance's stored campaigns; refresh records when they were last reloaded. */
    class Repository(@JvmField val context: Context, @JvmField val sdkInstance: SdkInstance) {
        @JvmField
        var lastRefreshTime = 0L

        fun refresh() {
            lastRefreshTime = System.currentTimeMillis()
            sdkInstance.logger.log { "Core_Repository refresh() : refreshed at $lastRefreshTime" }
        }

        /** The user's identifiers and the ones they replaced (app.user.UserIdentityHandler). */
        @JvmField
        val dataStore = app.logging.storage.UserDataStore(context, sdkInstance)

        fun saveUserUniqueId(uniqueId: String) = dataStore.storeUniqueId(uniqueId)

        /** The user's unique id, as app.user.UserIdentityHandler saved it; null before one is set. */
        fun userId(): String? = dataStore.getUniqueId()

        /** The user's identifiers as stored (the unique id under "uid"), none before any is set. */
        @Suppress("UNCHECKED_CAST")
        fun identities(): Map<String, Any?> = (dataStore.getUserIdentifiers() as Map<String, Any?>?) ?: emptyMap()
    }
}

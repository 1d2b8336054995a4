// Stand-in for MoEngage core internal instances.CoreInstanceProvider (MoEngage SDK, not served; nothing in
// the tree declares it): per SDK instance, the core repository (SDK status, push switch, saved environment,
// network key and card sync state, kept in the "moengage_core" preferences), the request handler that
// tracks an event, and the controller's init status.
package instances

import android.content.Context
import app.config.model.SdkInstance
import com.moengage.core.Properties
import environmentmodel.MoEngageEnvironment
import sdkmodel.SdkStatus

object CoreInstanceProvider {
    private val repositories = HashMap<String, CoreRepository>()
    private val handlers = HashMap<String, RequestHandler>()
    private val controllers = HashMap<String, CoreController>()

    @JvmStatic
    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): CoreRepository = synchronized(repositories) {
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) { CoreRepository(context.applicationContext, sdkInstance) }
    }

    @JvmStatic
    fun getRequestHandlerForInstance(sdkInstance: SdkInstance): RequestHandler = synchronized(handlers) {
        handlers.getOrPut(sdkInstance.instanceMeta.instanceId) { RequestHandler(sdkInstance) }
    }

    @JvmStatic
    fun getControllerForInstance(sdkInstance: SdkInstance): CoreController = synchronized(controllers) {
        controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { CoreController() }
    }

    class CoreRepository(context: Context, sdkInstance: SdkInstance) {
        @JvmField
        val localRepository = LocalRepository(context, sdkInstance.instanceMeta.appId)

        fun storeEnvironment(environment: MoEngageEnvironment) = localRepository.put("environment", environment.name)

        fun storeNetworkKey(keys: List<String>) = localRepository.put("network_keys", keys.joinToString(","))
    }

    class LocalRepository(context: Context, private val appId: String) {
        private val preferences = context.getSharedPreferences("moengage_core", Context.MODE_PRIVATE)

        internal fun put(key: String, value: String?) = preferences.edit().putString(key + appId, value).apply()

        fun getSdkStatus(): SdkStatus = SdkStatus(preferences.getBoolean("sdk_enabled$appId", true))

        fun storeSdkStatus(status: SdkStatus) = preferences.edit().putBoolean("sdk_enabled$appId", status.isEnabled).apply()

        fun isPushEnabled(): Boolean = preferences.getBoolean("push_enabled$appId", true)

        fun getStoredEnvironment(): MoEngageEnvironment? = preferences.getString("environment$appId", null)?.let { MoEngageEnvironment.valueOf(it) }

        fun getSyncCursor(): String? = preferences.getString("cards_sync_cursor$appId", null)

        fun getCardStates(): Map<String, String>? {
            val states = preferences.getString("cards_states$appId", null) ?: return null
            return states.split(",").filter { it.contains("=") }.associate { it.substringBefore("=") to it.substringAfter("=") }
        }

        /** Clears what the instance keeps here; its status and saved environment stay. */
        fun clearData() {
            preferences.edit().remove("cards_sync_cursor$appId").remove("cards_states$appId").remove("network_keys$appId").apply()
        }
    }

    /**
     * Tracks an event of an enabled instance through the core's data tracking (core.CoreInstance.sdkHelper), which
     * evaluates the trigger campaigns (the in-app ones shown through app.inapp.TriggeredInAppHandler) and keeps the
     * event for the next data sync.
     */
    class RequestHandler(@JvmField val sdkInstance: SdkInstance) {
        fun handle(context: Context, eventName: String, properties: Properties) {
            if (!getRepositoryForInstance(context, sdkInstance).localRepository.getSdkStatus().isEnabled) return
            core.CoreRegistry.getCoreInstance(sdkInstance).sdkHelper.trackEvent(context, eventName, properties)
        }
    }

    class CoreController {
        @JvmField
        val initStatus = InitStatus()
    }

    class InitStatus {
        @JvmField
        @Volatile
        var isInitialized = false
    }
}

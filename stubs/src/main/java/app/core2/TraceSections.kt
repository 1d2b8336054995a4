// Stand-in for an R8-merged MoEngage core helper app.core2.TraceSections (MoEngage SDK, not served; nothing in
// the tree declares it): the preference file names of an SDK instance, plain and encrypted, and opening them,
// as sdk.storage.KeyValueStoreProvider calls them; and whether tracing is on, with a trace section's name
// (app.core.BackgroundTask kind 0); the in-app trigger handler of each instance, and starting its trigger evaluation.
package app.core2

import android.content.Context
import android.content.SharedPreferences
import app.config.model.SdkInstance

object TraceSections {
    @JvmStatic
    fun getPrefFileName(meta: SdkInstance.InstanceMeta): String =
        if (meta.isDefaultInstance) "pref_moe" else "pref_moe_" + meta.instanceId

    @JvmStatic
    fun getEncryptedPrefFileName(meta: SdkInstance.InstanceMeta): String =
        if (meta.isDefaultInstance) "pref_moe_encrypted" else "pref_moe_encrypted_" + meta.instanceId

    @JvmStatic
    fun getSharedPreferences(context: Context, fileName: String): SharedPreferences =
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    @JvmStatic
    fun isEnabled(): Boolean = android.os.Trace.isEnabled()

    /** The name cut to the 127 characters a trace section may have. */
    @JvmStatic
    fun sectionName(name: String): String = if (name.length <= 127) name else name.substring(0, 127)

    /**
     * The trigger handler registered by each SDK instance (app.inapp.TriggeredInAppHandler.register), by instance id: the
     * campaigns an evaluation completes go to it (trigger.campaign.TimeTriggerStore.saveCompletedCampaigns).
     */
    @JvmField
    val triggerHandlers = LinkedHashMap<String, app.inapp.TriggeredInAppHandler>()

    @JvmStatic
    fun addTriggerHandler(sdkInstance: SdkInstance, handler: app.inapp.TriggeredInAppHandler) {
        synchronized(triggerHandlers) { triggerHandlers[sdkInstance.instanceMeta.instanceId] = handler }
    }

    /** Starts the instance's in-app trigger evaluation: its module is ready and what waited for it is evaluated. */
    @JvmStatic
    fun startTriggerEvaluation(context: Context, sdkInstance: SdkInstance) {
        val handler = trigger.campaign.CampaignHandlerFactory.getCampaignHandler(context, sdkInstance, trigger.campaign.ModuleInfo.IN_APP)
        sdkInstance.taskHandler.submitRunnable(trigger.campaign.CampaignRunnable(handler, 1))
    }
}

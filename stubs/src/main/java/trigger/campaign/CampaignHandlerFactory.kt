// Stand-in for MoEngage trigger internal trigger.campaign.CampaignHandlerFactory (MoEngage SDK, not served; nothing
// in the tree declares it): one trigger.campaign.CampaignHandler per SDK instance and module, made on first use, so
// that every caller shares its lock.
package trigger.campaign

import android.content.Context
import app.config.model.SdkInstance

internal object CampaignHandlerFactory {
    private val handlers = LinkedHashMap<String, CampaignHandler>()

    @JvmStatic
    fun getCampaignHandler(context: Context, sdkInstance: SdkInstance, module: ModuleInfo): CampaignHandler =
        synchronized(handlers) {
            handlers.getOrPut(sdkInstance.instanceMeta.instanceId + "/" + module.name) {
                CampaignHandler(context.applicationContext ?: context, sdkInstance, module)
            }
        }
}

// Stand-in for MoEngage in-app internal app.tracking.EligibleCampaignTracker (MoEngage SDK, not served; nothing in
// the tree declares it): keeps, per SDK instance, the event that made each trigger campaign eligible (by campaign
// id), as app.inapp.TriggeredInAppHandler hands them over before it shows one.
package app.tracking

import android.content.Context
import app.config.model.SdkInstance

object EligibleCampaignTracker {
    private val eligibleEvents = LinkedHashMap<String, LinkedHashMap<String, Any?>>()

    @JvmStatic
    fun track(context: Context, sdkInstance: SdkInstance, eligibleCampaigns: Map<*, *>) {
        sdkInstance.logger.log { "InApp_9.1.0_EligibleCampaignTracker track() : ${eligibleCampaigns.keys}" }
        synchronized(eligibleEvents) {
            val events = eligibleEvents.getOrPut(sdkInstance.instanceMeta.instanceId) { LinkedHashMap() }
            for ((campaignId, event) in eligibleCampaigns) events[campaignId.toString()] = event
        }
    }
}

// Stand-in for MoEngage in-app internal app.inapp.InAppLogContext (MoEngage SDK, not served; nothing in
// the tree declares it): the in-app stats logger whose tag the stats log lines print; one per SDK instance
// (app.inapp.InAppInstanceRegistry.getDeliveryLogger; app.inapp.ActivityTracker names it AppContextHolder):
// each campaign's stats, in order, with the time each was logged; the evaluation statuses recorded for campaigns
// that were not shown, which writeStatsToStorage hands to the data sync as one event.
package app.inapp

import app.config.model.SdkInstance
import app.payload.CampaignData
import campaign.InAppCampaign

class InAppLogContext(@JvmField val sdkInstance: SdkInstance) {
    @JvmField
    val tag = "InApp_9.1.0_InAppLogContext"

    /** Each campaign's stats by campaign id: the stat's name and when it was logged (ms). */
    @JvmField
    val stats = LinkedHashMap<String, MutableList<Pair<String, Long>>>()

    private fun add(campaignId: String, stat: String) {
        synchronized(stats) { stats.getOrPut(campaignId) { ArrayList() }.add(Pair(stat, System.currentTimeMillis())) }
    }

    /** A stat of a shown campaign (app.messages.BaseViewEngine.logCampaignEvent). */
    fun logEvent(payload: CampaignData, eventName: String) {
        sdkInstance.logger.log { "$tag logEvent() : ${payload.campaignId} $eventName" }
        add(payload.campaignId, eventName)
    }

    /** Records why the campaign (its payload, stored campaign or id) was not shown. */
    fun updateStatus(campaign: Any?, status: session.EvaluationStatus) = add(campaignIdOf(campaign), status.name)

    fun logCampaignStatus(campaigns: Iterable<*>, status: session.EvaluationStatus) {
        for (campaign in campaigns) updateStatus(campaign, status)
    }

    fun updateStatsForCampaigns(campaigns: Iterable<*>, status: session.EvaluationStatus) = logCampaignStatus(campaigns, status)

    /** Hands the recorded stats to the data sync and forgets them. */
    fun writeStatsToStorage(context: android.content.Context) {
        val recorded = org.json.JSONObject()
        synchronized(stats) {
            if (stats.isEmpty()) return
            for ((campaignId, entries) in stats) recorded.put(campaignId, org.json.JSONArray(entries.map { it.first }))
            stats.clear()
        }
        sdkInstance.logger.log { "$tag writeStatsToStorage() : Recorded Stats: $recorded" }
        com.moengage.core.internal.data.reports.ReportsManager.add("event", "MOE_IN_APP_STATS", recorded.toString())
    }

    private fun campaignIdOf(campaign: Any?): String = when (campaign) {
        is CampaignData -> campaign.campaignId
        is InAppCampaign -> campaign.campaignMeta.campaignId
        else -> campaign.toString()
    }

    companion object {
        /** A stat of a stored campaign (a session left unchanged is "SESN_UNCHNG"). */
        @JvmStatic
        fun trackCampaign(logger: InAppLogContext, campaign: InAppCampaign, stat: String) =
            logger.add(campaign.campaignMeta.campaignId, stat)
    }
}

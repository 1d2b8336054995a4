// Stand-in for MoEngage in-app internal app.inapp.StatsLogger (MoEngage SDK, not served; nothing in the tree declares it): an instance's delivery logger (app.inapp.InAppInstanceRegistry.getDeliveryLogger): the evaluation statuses recorded for each campaign, written to the data sync as one event.
package app.inapp

import android.content.Context
import app.config.model.SdkInstance
import com.moengage.core.internal.data.reports.ReportsManager
import org.json.JSONArray
import org.json.JSONObject
import session.EvaluationStatus

class StatsLogger(@JvmField val sdkInstance: SdkInstance) {
    @JvmField
    val tag = "InApp_9.1.0_DeliveryLogger"

    /** The statuses recorded per campaign (its payload or meta), not yet written. */
    @JvmField
    val stats = LinkedHashMap<Any?, MutableList<EvaluationStatus>>()

    fun updateStatus(campaign: Any?, status: EvaluationStatus) {
        synchronized(stats) { stats.getOrPut(campaign) { ArrayList() }.add(status) }
    }

    fun logCampaignStatus(campaigns: Iterable<*>, status: EvaluationStatus) {
        for (campaign in campaigns) updateStatus(campaign, status)
    }

    fun updateStatsForCampaigns(campaigns: Iterable<*>, status: EvaluationStatus) = logCampaignStatus(campaigns, status)

    /** Hands the recorded statuses to the data sync and forgets them. */
    fun writeStatsToStorage(context: Context) {
        val recorded = JSONObject()
        synchronized(stats) {
            if (stats.isEmpty()) return
            for ((campaign, statuses) in stats) recorded.put(campaign.toString(), JSONArray(statuses.map { it.name }))
            stats.clear()
        }
        sdkInstance.logger.log { "$tag writeStatsToStorage() : Recorded Stats: $recorded" }
        ReportsManager.add("event", "MOE_IN_APP_STATS", recorded.toString())
    }
}

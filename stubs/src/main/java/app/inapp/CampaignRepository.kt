// Stand-in for MoEngage internal app.inapp.CampaignRepository (MoEngage SDK, not served; nothing in
// the tree declares it): per SDK instance, the controller whose view handler adds nudges to a
// container, and the stats logger that records each campaign's impression stages.
package app.inapp

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import app.config.model.SdkInstance

object CampaignRepository {
    private val controllers = LinkedHashMap<String, Controller>()
    private val statsLoggers = LinkedHashMap<String, StatsLogger>()

    @JvmStatic
    fun getController(sdkInstance: SdkInstance): Controller =
        synchronized(controllers) { controllers.getOrPut(sdkInstance.instanceMeta.appId) { Controller(sdkInstance) } }

    @JvmStatic
    fun getStatsLogger(sdkInstance: SdkInstance): StatsLogger =
        synchronized(statsLoggers) { statsLoggers.getOrPut(sdkInstance.instanceMeta.appId) { StatsLogger() } }

    class Controller(@JvmField val sdkInstance: SdkInstance) {
        @JvmField
        val viewHandler = ViewHandler(sdkInstance)
    }

    /** Shows the container a nudge is added to and keeps the config of each nudge added. */
    class ViewHandler(@JvmField val sdkInstance: SdkInstance) {
        @JvmField
        val addedNudges = ArrayList<Any?>()

        fun addNudge(context: Context, container: RelativeLayout, configMeta: Any?) {
            container.visibility = View.VISIBLE
            addedNudges.add(configMeta)
            sdkInstance.logger.log { "InApp_9.1.0_ViewHandler addNudge() : $configMeta" }
        }
    }

    /** The impression stages logged for each campaign, in order. */
    class StatsLogger {
        @JvmField
        val stages = LinkedHashMap<Any?, MutableList<String>>()

        fun logImpressionStage(campaignPayload: Any?, stage: String) {
            synchronized(stages) { stages.getOrPut(campaignPayload) { ArrayList() }.add(stage) }
        }
    }
}

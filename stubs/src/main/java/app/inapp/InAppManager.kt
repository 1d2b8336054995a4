// Stand-in for MoEngage internal app.inapp.InAppManager (MoEngage SDK, not served; nothing in the
// tree declares it): the activity in the foreground, kept by the core's lifecycle callbacks in the in-app
// module manager (the first-commit app.inapp.ActivityTracker, which the in-app files read it from), and the
// in-app module's work: when the app comes to the foreground it runs the instance's meta sync (the first-commit
// app.inapp.MetaSyncManager, through the controller), then registers the trigger handler and builds the paths of
// the event-triggered campaigns that the sync stored; it fetches the live campaigns from the
// backend (the stand-in server, at the system property marcus.baseUrl; without it no campaigns), shows
// a campaign when the screen it targets resumes or the trigger path hands it on (app.inapp.InAppViewManager.showCampaign),
// at most once a process, and on a click of its button reports the click (inAppClicked) and opens its screen with
// its key-value pairs as extras. An instance (engagement.CampaignTriggerTask makes one per run) picks which of
// the campaigns an event triggered shows and gives its payload from the campaign the instance stores.
package app.inapp

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.config.model.SdkInstance
import app.payload.CampaignData
import app.payload.SelfHandledCampaignData
import app.payload.TriggerRequestMeta
import campaign.InAppCampaign
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class InAppManager(@JvmField val context: Context, @JvmField val sdkInstance: SdkInstance) {
    /** The tag the in-app flow's log lines print. */
    @JvmField
    val tag = "InApp_9.1.0_InAppManager"

    /** The instance's in-app controller, whose view handler puts a campaign on screen. */
    @JvmField
    val inAppInstance = InAppInstanceRegistry.getController(sdkInstance)

    /**
     * The campaign to show of those given, in their order: the first that is not on screen already (in any
     * activity) and has not shown in this process (showCampaign shows each once); null when each is.
     */
    fun selectCampaign(campaigns: List<*>): InAppCampaign? {
        val onScreen = InAppInstanceRegistry.get(sdkInstance).campaignsByActivity.values.flatten().toSet() + shown
        return campaigns.filterIsInstance<InAppCampaign>().firstOrNull { it.campaignMeta.campaignId !in onScreen }
    }

    /**
     * The campaign's payload for the trigger given, from the campaign the instance stores (a SELF_HANDLED one's
     * for the app to show itself); null when it is not stored.
     */
    fun fetchPayload(campaign: InAppCampaign, meta: TriggerRequestMeta): CampaignData? {
        val campaignMeta = campaign.campaignMeta
        sdkInstance.logger.log { "$tag fetchPayload() : ${campaignMeta.campaignId} for event ${meta.eventName} at ${meta.timeStamp}" }
        val entity = InAppInstanceRegistry.getRepository(context, sdkInstance).getCampaignById(campaignMeta.campaignId) ?: return null
        val name = entity.optString("campaign_name", campaignMeta.campaignId)
        val payload = if (campaignMeta.templateType == "SELF_HANDLED") SelfHandledCampaignData(campaignMeta.campaignId, name, entity.optString("type"))
        else CampaignData(campaignMeta.campaignId, name, entity.optString("type"))
        payload.templateType = campaignMeta.templateType
        return payload
    }

    companion object {
        /** The activity in front, kept where the in-app module reads it (the first-commit ActivityTracker's currentActivity). */
        private var activity: Activity?
            get() = ActivityTracker.getCurrentActivity()
            set(current) {
                ActivityTracker.currentActivity = current?.let { java.lang.ref.WeakReference(it) }
            }

        private val campaigns = ArrayList<JSONObject>()
        private val shown = HashSet<String>()
        private val mainHandler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun getCurrentActivity(): Activity? = activity

        @JvmStatic
        fun setCurrentActivity(current: Activity?) {
            activity = current
        }

        /**
         * The app came to the foreground: on the SDK's executor the meta sync stores the live campaigns and the trigger
         * campaigns' paths are built from them; and the live campaigns are fetched to show one for the current screen.
         */
        @JvmStatic
        fun syncCampaigns(context: Context) {
            registry.SdkRegistry.defaultInstance?.let { sdkInstance ->
                sdkInstance.taskHandler.execute(jobs.JobInfo2("INAPP_META_SYNC_TASK", true) {
                    InAppInstanceRegistry.getController(sdkInstance).showCampaignWithCallback(context, app.payload.SyncTrigger.IMMEDIATE, null)
                    InAppInstanceRegistry.getHandler(context, sdkInstance).apply { scheduleCampaignPathCreation(); register() }
                })
            }
            val base = System.getProperty("marcus.baseUrl")?.takeUnless { it.isBlank() } ?: return
            Thread {
                try {
                    val live = JSONObject(call(base.trimEnd('/') + "/inAppCampaigns", null)).getJSONArray("campaigns")
                    mainHandler.post {
                        campaigns.clear()
                        for (i in 0 until live.length()) campaigns.add(live.getJSONObject(i))
                        activity?.let { show(it, "screen", it.javaClass.name) }
                    }
                } catch (e: Exception) {
                    Log.e("InApp", "syncCampaigns() : $e")
                }
            }.start()
        }

        @JvmStatic
        fun onScreenResumed(current: Activity) {
            activity = current
            show(current, "screen", current.javaClass.name)
        }

        private fun show(current: Activity, trigger: String, value: String) {
            campaigns.firstOrNull { it.optString(trigger) == value && it.getString("campaign_id") !in shown }?.let { showCampaign(current, it) }
        }

        /** Shows the campaign (as the backend gives it) as a dialog on the activity, unless it showed already. */
        @JvmStatic
        fun showCampaign(current: Activity, campaign: JSONObject) {
            if (current.isFinishing || !shown.add(campaign.getString("campaign_id"))) return
            AlertDialog.Builder(current)
                .setTitle(campaign.optString("title"))
                .setMessage(campaign.optString("message"))
                .setPositiveButton(campaign.optString("button")) { _, _ -> clicked(current, campaign) }
                .show()
        }

        private fun clicked(current: Activity, campaign: JSONObject) {
            val base = System.getProperty("marcus.baseUrl")
            if (!base.isNullOrBlank()) {
                val body = JSONObject().put("campaign_id", campaign.getString("campaign_id")).toString()
                Thread {
                    try {
                        call(base.trimEnd('/') + "/inAppClicked", body)
                    } catch (e: Exception) {
                        Log.e("InApp", "clicked() : $e")
                    }
                }.start()
            }
            val screen = campaign.optString("navigate_to")
            if (screen.isNotEmpty()) {
                val intent = Intent().setClassName(current, screen)
                val keyValues = campaign.optJSONObject("kv") ?: JSONObject()
                for (key in keyValues.keys()) intent.putExtra(key, keyValues.getString(key))
                current.startActivity(intent)
            }
        }

        /** Calls the stand-in server: POSTs the JSON body when there is one, else GETs; the geofence and data-sync stand-ins use it too. */
        @JvmStatic
        fun call(url: String, body: String?): String {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (body != null) {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(body.toByteArray()) }
                }
                return connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }
        }
    }
}

// Stand-in for MoEngage internal app.inapp.InAppViewManager (MoEngage SDK, not served; nothing in the tree
// declares it): a module's API manager (geofence, in-app, cards, core): the SDK instance and authorisation
// handler its calls are made with (app.geofence2.NetworkGeoFenceApi) and the module's tag its log lines
// start with. As the in-app controller's view handler it shows a campaign on the screen in front.
package app.inapp

import android.os.Handler
import android.os.Looper
import app.config.model.SdkInstance

class InAppViewManager(
    @JvmField val sdkInstance: SdkInstance,
    @JvmField val authorizationHandler: Any?,
    @JvmField val tag: String
) {
    /** The auto-dismiss tasks pending on each activity (by its class name), by campaign id. */
    @JvmField
    val autoDismissCache = LinkedHashMap<String, MutableMap<String, Runnable>>()

    /** The campaign's view left the activity: its auto-dismiss task there is dropped and cancelled. */
    fun removeAutoDismissRunnable(activityName: String, campaignId: String) {
        val task = synchronized(autoDismissCache) { autoDismissCache[activityName]?.remove(campaignId) } ?: return
        Handler(Looper.getMainLooper()).removeCallbacks(task)
    }

    /** The in-app controller's view handler (InAppController names it so). */
    constructor(sdkInstance: SdkInstance) : this(sdkInstance, null, "InApp_9.1.0_ViewHandler")

    /** Shows the campaign on the screen in front, through the in-app module (app.inapp.InAppManager). */
    fun showCampaign(context: android.content.Context, campaign: campaign.InAppCampaign, payload: app.payload.CampaignData) {
        sdkInstance.logger.log { "$tag buildAndShowInApp() : ${payload.campaignId}" }
        val activity = InAppManager.getCurrentActivity() ?: return
        android.os.Handler(android.os.Looper.getMainLooper()).post { InAppManager.onScreenResumed(activity) }
    }

    /** The API manager R8 merged by kind: 0 is the cards module's (app.inapp.messages.CardRegistry). */
    constructor(sdkInstance: SdkInstance, authorizationHandler: Any?, kind: Int) :
        this(sdkInstance, authorizationHandler, if (kind == 0) "CardsCore_3.0.0_ApiManager" else "ApiManager")

    companion object {
        /** A nudge was dismissed: the instance logs it. */
        @JvmStatic
        fun onNudgeDismissed(sdkInstance: SdkInstance, campaign: app.campaign.CampaignIdentity, position: String) {
            sdkInstance.logger.log(3) { "InApp_ViewHandler onNudgeDismissed() : ${campaign.campaignId} at $position" }
        }
    }
}

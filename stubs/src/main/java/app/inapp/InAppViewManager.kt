// Stand-in for MoEngage internal app.inapp.InAppViewManager (MoEngage SDK, not served; nothing in the tree
// declares it): a module's API manager (geofence, in-app, cards, core): the SDK instance and authorisation
// handler its calls are made with (app.geofence2.NetworkGeoFenceApi) and the module's tag its log lines
// start with.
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

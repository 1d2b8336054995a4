// Stand-in for MoEngage internal app.inapp.InAppViewManager (MoEngage SDK, not served; nothing in the tree
// declares it): a module's API manager (geofence, in-app, cards, core): the SDK instance and authorisation
// handler its calls are made with (app.geofence2.NetworkGeoFenceApi) and the module's tag its log lines
// start with. As the in-app controller's view handler it says whether an in-app can show now, shows a campaign on the screen in front or takes it off, builds an HTML
// campaign's view and adds it to the activity, and keeps which campaigns each activity shows.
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

    /**
     * Takes a campaign on screen off the activity in front (the view given, else the campaign's own by its view id) on the
     * main thread, where it leaves the activity's campaigns; false when its view is not on the screen.
     */
    fun dismissCampaign(context: android.content.Context, view: android.view.View?, campaign: app.campaign.CampaignIdentity): Boolean {
        val activity = ActivityTracker.getCurrentActivity() ?: return false
        val campaignView = view ?: activity.findViewById<android.view.View>(campaign.viewId) ?: return false
        val activityName = activity.javaClass.name
        Handler(Looper.getMainLooper()).post {
            (campaignView.parent as? android.view.ViewGroup)?.removeView(campaignView)
            removeAutoDismissRunnable(activityName, campaign.campaignId)
            InAppInstanceRegistry.get(sdkInstance).campaignsByActivity[activityName]?.remove(campaign.campaignId)
            if (campaign.inAppType != "NON_INTRUSIVE") ActivityTracker.setInAppVisible(false)
            SessionHelper.handleViewRemoved(sdkInstance, campaign, activityName)
        }
        return true
    }

    /** Cancels and drops every pending auto-dismiss task (on logout). */
    fun clear() {
        val tasks = synchronized(autoDismissCache) { autoDismissCache.values.flatMap { it.values }.also { autoDismissCache.clear() } }
        val handler = Handler(Looper.getMainLooper())
        tasks.forEach { handler.removeCallbacks(it) }
    }

    /** The in-app controller's view handler (InAppController names it so). */
    constructor(sdkInstance: SdkInstance) : this(sdkInstance, null, "InApp_9.1.0_ViewHandler")

    /** Shows the campaign, as the instance stores it, on the screen in front, through the in-app module (app.inapp.InAppManager). */
    fun showCampaign(context: android.content.Context, campaign: campaign.InAppCampaign, payload: app.payload.CampaignData) {
        sdkInstance.logger.log { "$tag buildAndShowInApp() : ${payload.campaignId}" }
        val entity = InAppInstanceRegistry.getRepository(context, sdkInstance).getCampaignById(payload.campaignId) ?: return
        val activity = InAppManager.getCurrentActivity() ?: return
        android.os.Handler(android.os.Looper.getMainLooper()).post { InAppManager.showCampaign(activity, entity) }
    }

    /** Whether an in-app can go on screen now: a screen is in front and no full in-app shows on it. */
    fun canShowInApp(): Boolean {
        val canShow = ActivityTracker.getCurrentActivity() != null && !ActivityTracker.isInAppVisible
        sdkInstance.logger.log { BooleanStateLogMessage(1, canShow).invoke().toString() }
        return canShow
    }

    /** The campaign now shows on the activity (by its class name): it is kept among the activity's campaigns. */
    fun updateActivityCampaign(activityName: String, campaignId: String) {
        val byActivity = InAppInstanceRegistry.get(sdkInstance).campaignsByActivity
        synchronized(byActivity) { byActivity.getOrPut(activityName) { java.util.concurrent.ConcurrentHashMap.newKeySet() }.add(campaignId) }
    }

    /** The view of an HTML campaign (a nudge or a full in-app, through its view engine) for the screen given; null for others. */
    fun createInApp(payload: app.payload.CampaignData, viewCreationMeta: payload.PayloadContext.ViewCreationMeta): android.view.View? {
        val activity = ActivityTracker.getCurrentActivity() ?: return null
        return when (payload) {
            is app.payload.AlternateNudgePayload -> app.messages.HtmlNudgeViewEngine(activity, sdkInstance, payload, viewCreationMeta).createLayout()
            is app.payload.InAppPayload -> app.messages.HtmlInAppViewEngine(activity, sdkInstance, payload, viewCreationMeta).createLayout()
            else -> {
                sdkInstance.logger.log(1) { "$tag createInApp() : no view engine for ${payload.campaignId}" }
                null
            }
        }
    }

    /** Adds the campaign's view to the activity's content (the in-app module manager keeps what it shows). */
    fun addInAppToViewHierarchy(activity: android.app.Activity, view: android.view.View, payload: app.payload.CampaignData, isReRender: Boolean): Boolean {
        sdkInstance.logger.log { "$tag addInAppToViewHierarchy() : Attaching campaign: ${payload.campaignId}" }
        val content = activity.window.decorView.findViewById<android.widget.FrameLayout>(android.R.id.content)
        return ActivityTracker.addInAppView(content, view, payload, sdkInstance, activity.javaClass.name)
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

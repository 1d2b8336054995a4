// Stand-in for MoEngage in-app internal app.inapp.cache.InAppCache (MoEngage SDK, not served; nothing in the tree declares it): the in-app state of one SDK instance in this process, which app.inapp.InAppInstanceRegistry.get hands out: the test campaign running, the nudge positions waiting to show, the screen the last in-app showed on, the delayed campaigns scheduled, the campaigns whose show is under way, the trigger campaigns, the contexts the app set, the pending sync requests' listeners (held weakly), whether an HTML campaign failed, the self-handled campaigns due, the campaign lifecycle listeners, the campaigns shown on each activity and the campaigns other than the trigger ones.
package app.inapp.cache

import app.inapp.DelayedNavigation
import campaign.InAppCampaign
import com.google.android.gms.internal.clearcut.p1_2
import position.NudgePosition
import ui.TestCampaign
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.lang.ref.WeakReference
import session.LifecycleEvent

class InAppCache {
    @JvmField
    val tag = "InApp_9.1.0_InAppCache"

    @JvmField
    var currentTestCampaign: TestCampaign? = null

    /** Whether the test campaign running is an in-app one; null when none runs. */
    @JvmField
    var isInApp: Boolean? = null

    @JvmField
    val pendingNudgeCalls: MutableList<NudgePosition> = CopyOnWriteArrayList()

    /** The activity (c) and orientation (b) the last in-app was shown on. */
    @JvmField
    var lastScreenData: p1_2? = null

    /** Delayed campaigns by campaign id, with the future that shows each. */
    @JvmField
    val scheduledCampaigns: MutableMap<String, DelayedNavigation> = ConcurrentHashMap()

    /** Ids of campaigns whose show task is queued or running (app.core.BackgroundTask kind 3). */
    @JvmField
    val pendingCampaignIds: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

    @JvmField
    val triggerCampaigns: MutableList<InAppCampaign> = CopyOnWriteArrayList()

    @JvmField
    var currentContexts: Set<String> = emptySet()

    /** The ids of the campaigns shown on each activity, by the activity's class name. */
    @JvmField
    val campaignsByActivity: MutableMap<String, MutableSet<String>> = ConcurrentHashMap()

    /** The instance's campaigns other than the trigger ones. */
    @JvmField
    val campaignMetaList: MutableList<InAppCampaign> = CopyOnWriteArrayList()

    @JvmField
    var pendingCampaignSyncListener: WeakReference<Any?> = WeakReference(null)

    @JvmField
    var pendingTriggerSyncListener: WeakReference<Any?> = WeakReference(null)

    @JvmField
    var pendingSelfHandledListener: WeakReference<Any?> = WeakReference(null)

    /** Whether an HTML campaign failed to load in this session; reset when the app goes to the background. */
    @JvmField
    var hasHtmlError = false

    /** The self-handled campaigns due, which the app shows itself. */
    @JvmField
    val selfHandledCampaigns: MutableList<app.payload.SelfHandledCampaignData> = CopyOnWriteArrayList()

    @JvmField
    val lifecycleListeners: MutableList<LifecycleListener> = CopyOnWriteArrayList()

    /** The test in-app session's events not yet saved (inapp.test.TestInAppEventProcessor adds, TestInAppHelper saves them). */
    @JvmField
    val testInAppEvents: MutableList<ui.ScreenEvent> = CopyOnWriteArrayList()

    /** The campaign the test in-app session shows now; null until one shows. */
    @JvmField
    var currentCampaign: campaign.InAppCampaign? = null

    /** Told when a campaign is shown or dismissed. */
    fun interface LifecycleListener {
        fun inAppEvent(payload: clickdata.InAppPayload, event: LifecycleEvent)
    }

    /** The logout's clearing of the instance's campaigns and contexts. */
    fun clear(context: android.content.Context) {
        triggerCampaigns.clear()
        campaignMetaList.clear()
        currentContexts = emptySet()
    }
}

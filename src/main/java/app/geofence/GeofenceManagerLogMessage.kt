/*
 * Builds log text for geofence and in-app components: index picks the branch, and each branch
 * casts targetInstance and payload to the types it expects. A caller must pair every index with
 * matching argument types, or the cast throws ClassCastException. Most branches only format a
 * string, but index 0 turns a Status error code into a readable name, index 17 throws, and index
 * 18 changes a view's accessibility state and returns Unit. Any index not listed, including
 * negatives, falls to the ApiResponseCallback and WidgetPayload message.
 */
package app.geofence

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.google.android.gms.common.api.Status
import campaign.InAppCampaign as Campaign
import app.config.model.Event as ModuleConfig
import app.config.model.ViewDimension
import app.eligibility.EligibilityChecker
import app.campaign.CampaignIdentity
import app.inapp.ModuleLog as CampaignLogMessage
import app.inapp.InAppController
import app.inapp.InAppManager
import app.inapp.InAppViewManager
import app.inapp.MetaSyncManager
import app.inapp.InAppLogContext as StatsLogger
import app.inapp.TriggeredInAppHandler
import app.inapp.ViewFocusLog
import session.LifecycleEvent
import app.push.PushHelper
import app.messages.ApiResponseCallback
import app.messages.BaseViewEngine
import app.messages.HtmlNudgeViewEngine
import app.payload.CampaignData
import app.payload.CampaignsPayload
import app.payload.ContainerMargin
import app.payload.SyncTrigger
import app.payload.WidgetPayload
import kotlinx.serialization.json.JsonObject as JsonPayload
import com.google.android.gms.common.api.CommonStatusCodes
import text.StringBuilderUtils
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import session.SessionTerminationMeta

/**
 * Builds log messages for several geofence and in-app components; [index] selects the
 * message. Indices 17 and 18 perform an action and return [Unit] instead of a message.
 */
class GeofenceManagerLogMessage(
    val index: Int,
    val targetInstance: Any,
    val payload: Any
) : () -> Any {

    /**
     * The return type is Any because branches yield either a String or Unit, so callers that need
     * text must not pass index 17 or 18.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            // Only the numeric code of the Status is used; its message text is not read.
            val errorCode = (payload as Status).statusCode
            // For example, 1001 gives "GEOFENCE_TOO_MANY_GEOFENCES", while 1003 matches no branch
            // and is named by CommonStatusCodes.getStatusCodeString instead.
            val errorName = when (errorCode) {
                1000 -> "GEOFENCE_NOT_AVAILABLE"
                1001 -> "GEOFENCE_TOO_MANY_GEOFENCES"
                1002 -> "GEOFENCE_TOO_MANY_PENDING_INTENTS"
                1004 -> "GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION"
                else -> CommonStatusCodes.getStatusCodeString(errorCode)
            }
            "Geofence_5.0.0_GeofenceManager onGeofenceHit() : Received geofence transition intent with error: $errorName"
        }
        // Index 1 ignores targetInstance and uses a fixed prefix, so any object may be passed
        // there.
        1 -> "InApp_9.1.0_ConfigurationChangeHandler saveLastInAppShownData() : Saving last in-app shown data: ${(payload as CampaignData).campaignId} ${payload.state.name}"
        2 -> "${(targetInstance as StatsLogger).tag} writeStatsToStorage() : Recorded Stats: ${payload as JSONObject}"
        3 -> "${(targetInstance as EligibilityChecker).tag} canShowInAppOnActivity() : InApp blocked on screen: ${payload as String}"
        4 -> "${(targetInstance as EligibilityChecker).tag} getAllEligibleCampaignsFromList() : Eligible campaign: ${payload as List<*>}"
        // The value logged is whatever the ObjectRef holds when invoke runs, not when this object
        // was built; index 22 reads its ObjectRef the same way.
        5 -> "${(targetInstance as EligibilityChecker).tag} getEligibleCampaignFromList() : Eligible campaign: ${(payload as Ref.ObjectRef<*>).element}"
        6 -> "${(targetInstance as InAppController).tag} notifyLifecycleChange() : Notifying Listener with data: ${payload as LifecycleEvent}"
        7 -> "${(targetInstance as InAppController).tag} onSessionTerminated(): TestInAppSession terminated: ${payload as SessionTerminationMeta}"
        8 -> "${(targetInstance as InAppController).tag} removeContextBasedInAppsIfRequired() : will validate context for  ${(payload as Campaign).campaignMeta.campaignId}"
        9 -> "${(targetInstance as InAppController).tag} removeContextBasedInAppsIfRequired() : removing ${(payload as CampaignIdentity).campaignId}"
        10 -> "${(targetInstance as InAppController).tag} showTriggerInAppIfPossible() : ${payload as Map<*, *>}"
        11 -> "${(targetInstance as InAppController).tag} updateInAppContext() : ${payload as Set<*>}"
        12 -> "${(targetInstance as MetaSyncManager).TAG} syncMeta(): user identifiers are unchanged, cancelling sync with ${payload as SyncTrigger}"
        13 -> "${(targetInstance as MetaSyncManager).TAG} syncMeta() :  identifiers: ${payload as JsonPayload} "
        14 -> "${(targetInstance as TriggeredInAppHandler).tag} onCampaignEvaluationSuccess() : ${payload as Map<*, *>}"
        15 -> "${(targetInstance as TriggeredInAppHandler).tag} showTriggeredInAppIfPossible() : ${payload as ModuleConfig}"
        // This is the only branch where targetInstance is a Set of contexts rather than a
        // component with a tag.
        16 -> "InApp_9.1.0_Utils isCampaignValidInContext() : currentContext=${targetInstance as Set<*>}, campaignContexts=${payload as Set<*>} "
        17 -> {
            // Index 17 never returns normally: after failOn receives targetInstance, a
            // NullPointerException is always thrown.
            StringBuilderUtils.failOn(targetInstance)
            throw NullPointerException()
        }
        18 -> {
            // Index 18 is an action rather than a message; it returns Unit once the accessibility
            // steps have run.
            completeAccessibilitySetup()
            Unit
        }
        19 -> "${(targetInstance as InAppManager).tag} getPayloadForCampaign() : Campaign Payload: ${payload as CampaignData}"
        20 -> "${(targetInstance as InAppManager).tag} getPayloadForCampaigns() : Campaign Payload: ${payload as CampaignsPayload}"
        21 -> "${(targetInstance as InAppManager).tag} getSelfHandledInApps() : Suitable InApp: ${payload as List<*>}"
        22 -> "${(targetInstance as InAppManager).tag} showNudgeInApp() : Suitable InApp ${(payload as Ref.ObjectRef<*>).element}"
        23 -> "${(targetInstance as InAppManager).tag} showTriggeredInApp() : campaign ids: ${payload as Map<*, *>}"
        24 -> "${(targetInstance as InAppViewManager).tag} buildAndShowInApp() : Could not create view for in-app campaign ${(payload as Campaign).campaignMeta.campaignId})"
        25 -> "${(targetInstance as InAppViewManager).tag} removeAutoDismissRunnable() : filtered cache ${payload as List<*>}"
        // Indices 26 to 28 read logTag rather than tag, because these targets are view engines.
        26 -> "${(targetInstance as BaseViewEngine).logTag} setContainerMargin(): Updated InApp Container Margin dimensions : ${payload as ContainerMargin}"
        27 -> "${(targetInstance as HtmlNudgeViewEngine).logTag} createPrimaryContainer(): Height: ${(payload as ViewDimension).height} - Width: ${payload.width}"
        28 -> "${(targetInstance as HtmlNudgeViewEngine).logTag} setContainerMargin(): Transformed Margin Spacing : ${payload as ContainerMargin}"
        else -> "${(targetInstance as ApiResponseCallback).tag} createContainer() : Display type of widget is false. Will not create widget. ${(payload as WidgetPayload)}"
    }

    // Makes the target view accessible and moves accessibility focus onto it.
    private fun completeAccessibilitySetup() {
        // Logs the campaign through a CampaignLogMessage at index 2, so payload must be
        // CampaignData in this branch too, or the cast fails before the view is touched.
        PushHelper.logToLoggers(0, null, null, CampaignLogMessage(payload as CampaignData, 2), 7)
        val view = targetInstance as View
        // The helper below is called only on Android P (API 28) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            androidx.emoji2.text.b_2.t(view)
        }
        // Set before focus is requested, so that accessibility services can see the view when the
        // focus action runs.
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        PushHelper.logToLoggers(0, null, null, ViewFocusLog(0, view), 7)
        // Focus is moved first and the selection event is sent afterwards, so the event comes from
        // the view that now holds accessibility focus.
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
    }
}

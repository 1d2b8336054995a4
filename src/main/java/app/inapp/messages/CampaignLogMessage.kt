/*
 * Bundles many deferred log messages and a few deferred UI actions into one function object,
 * chosen by an integer type code. The caller stores up to three untyped operands when constructing
 * it, and nothing runs until invoke(). invoke() sends codes 8, 15, 19 and 21 to action() and every
 * other code to getMessage(). Each branch casts the operands to the types it expects, so a wrong
 * pairing of code and operands fails with a ClassCastException only at invoke time. Each message
 * names a component tag and a method, then the operand values.
 */
package app.inapp.messages

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

import app.config.model.SdkInstance

import app.inapp.CampaignActionHandler
import app.inapp.InAppLogContext as CampaignStatsLogger
import app.inapp.InAppController
import app.inapp.ActivityTracker
import app.inapp.InAppViewManager
import app.inapp.MetaSyncManager
import app.inapp.SessionHelper
import app.inapp.TriggeredInAppHandler
import app.inapp.action.InAppAction

import app.cards.CardStore

import app.inapp3.UserAttributeManager
import app.inapp3.WebViewErrorHandler

import inappstore.InAppRepository as ErrorProcessor
import app.inapp.cache.InAppCache as NudgeManager

import app.messages.HtmlNudgeViewEngine

import app.payload.CampaignData
import app.payload.MarginParams
import app.payload.StatModel
import app.payload.SyncTrigger

import kotlinx.serialization.json.JsonObject as ApiClient
import kotlinx.serialization.json.JsonArray

import app.config.model.UserAttribute

import app.campaign.CampaignIdentity

import chat.utils.reRenderInAppOnOrientationChange as scheduleInAppReRender

import app.net.AppHelper as ConditionEvaluator

import app.eligibility.EligibilityChecker

import jk.EvaluationStatus as CampaignEvaluationStatus

import mapping.CampaignMapper

import campaign.InAppCampaign as Campaign
import campaign.InAppCampaign.CampaignMeta as CampaignInfo
import campaign.CampaignState

import position.NudgePosition

import push.rich.RichPushBuilder

import pushtoken.TokenRegistrationHandler

import session.EvaluationStatus
import session.LifecycleEvent

import inappstore.InAppRepository as StatsWriter

import cardtypes.SyncType

import app.state2.UserStateData

import text.StringBuilderUtils

import kotlin.jvm.internal.Ref

/**
 * Operands are held as references and read only inside invoke(), so a message reflects the
 * objects' state when it is invoked, not when it is built.
 */
class CampaignLogMessage(
    val target: Any?,
    val obj2: Any?,
    val obj3: Any?,
    val type: Int
) : () -> Any {
    /**
     * Takes the code first instead of last and requires obj3 to be a String, which fits the many
     * branches that cast obj3 to String, such as 5, 6, 7, 10 and 11.
     */
    constructor(
        type: Int,
        target: Any?,
        obj2: Any?,
        obj3: String
    ) : this(target, obj2, obj3, type)

    /**
     * An action code yields Unit, because action() returns nothing, and a message code yields the
     * built String, so the result type depends on the code.
     */
    override fun invoke(): Any {
        return when (type) {
            // Code 21 has no branch of its own in action() and reaches its else branch, which
            // removes a view; a new action code must be added both here and in action().
            8, 15, 19, 21 -> action()
            else -> getMessage()
        }
    }

    fun action() {
        when (type) {
            8 -> {
                scheduleInAppReRender(target as Activity, obj2 as SdkInstance, obj3 as CampaignIdentity)
            }
            15 -> {
                // Branches on the enum ordinal, so reordering the LifecycleEvent constants changes
                // which events take these paths; any other ordinal does nothing.
                val ordinal = (target as LifecycleEvent).ordinal
                // these two events always end in a failure
                if (ordinal == 0) {
                    StringBuilderUtils.checkValue(obj2)
                    throw NullPointerException()
                }
                if (ordinal == 1) {
                    StringBuilderUtils.checkValue(obj2)
                    throw NullPointerException()
                }
            }
            19 -> {
                StringBuilderUtils.checkValue(target)
                CampaignMapper.fromSdkInstance(obj2 as SdkInstance)
                obj3 as List<*>
                throw NullPointerException()
            }
            else -> {
                // The lookup is null when there is no current activity or no view with the
                // campaign's viewId, and in that case removal and the removed-view callback are
                // both skipped.
                val viewToBeRemoved = ActivityTracker.getCurrentActivity()?.window?.findViewById<View>((target as CampaignIdentity).viewId)
                if (viewToBeRemoved != null) {
                    (viewToBeRemoved.parent as ViewGroup).removeView(viewToBeRemoved)
                    SessionHelper.handleViewRemoved((obj2 as InAppViewManager).sdkInstance, target as CampaignIdentity, ActivityTracker.requireActivityName())
                }
                (obj2 as InAppViewManager)
                    .removeAutoDismissRunnable((obj3 as Activity).javaClass.name, (target as CampaignIdentity).campaignId)
            }
        }
    }

    /**
     * Codes 8, 15, 19 and 21 have no message branch, so a direct call with one of them falls to
     * the last branch and its casts.
     */
    fun getMessage(): String {
        return when (type) {
            0 -> {
                "${(target as OperationQueue).queueKey} shouldTriggerImmediateSync(): currentIdentifiers: " +
                    "${obj2 as Map<*, *>}, currentUID: ${obj3 as String}"
            }
            1 -> {
                "${(target as OperationQueue).queueKey} syncCards(): syncType: " +
                    "${obj2 as SyncType}, userStateData: ${obj3 as UserStateData?}"
            }
            2 -> {
                "${(target as OperationQueue).queueKey} syncCards(): syncType: " +
                    "${obj2 as SyncType}, identifiers: ${obj3 as ApiClient}"
            }
            // The first cast smart-casts target, so the later target.localRepository reads the
            // same store's sync interval; both sync values are read at invoke time.
            3 -> {
                "${(target as CardStore).tag} syncCards() : Will try to sync " +
                    "cards, type: ${obj2 as SyncType} identifiers: ${obj3 as ApiClient}, Last Sync Time: " +
                    "${(target as CardStore).localRepository.lastSyncTime}, " +
                    " Sync Interval: ${target.localRepository.syncInterval}"
            }
            // Success is true when the condition array is empty or the ref holds true: an empty
            // array gives true whatever the ref holds, while two conditions with element false
            // give false.
            4 -> {
                // fails fast when the evaluator is missing
                target as ConditionEvaluator
                "ConditionEvaluator_ConditionEvaluator evaluate(): evaluation success? " +
                    "${(obj2 as JsonArray).size == 0 || (obj3 as Ref.BooleanRef).element}"
            }
            // obj3 is the token and obj2 the registrant, the reverse of their order in the text.
            5 -> {
                "${(target as TokenRegistrationHandler).tag} processToken() : " +
                    "Will try to process push token. Token:${obj3 as String} " +
                    "registered by: ${obj2 as String}"
            }
            6 -> {
                "${(target as CampaignActionHandler).tag} copyAction() : " +
                    "${obj2 as InAppAction}, Campaign Id: ${obj3 as String}"
            }
            7 -> {
                "${(target as CampaignActionHandler).tag} trackUserAttribute() : " +
                    "${obj2 as UserAttribute}, Campaign Id: ${obj3 as String}"
            }
            9 -> {
                "${(target as CampaignStatsLogger).tag} logImpressionStageFailure() : Campaign-id: " +
                    "${(obj2 as CampaignData).campaignId}, status code: ${obj3 as EvaluationStatus}"
            }
            10 -> {
                "${(target as CampaignStatsLogger).tag} updateStatForCampaign() : Campaign-id: " +
                    "${(obj2 as Campaign).campaignMeta.campaignId}, reason: ${obj3 as String}"
            }
            11 -> {
                "${(target as CampaignStatsLogger).tag} updateStatForCampaign() : Campaign-id: " +
                    "${(obj2 as CampaignData).campaignId}, reason: ${obj3 as String}"
            }
            12 -> {
                "${(target as EligibilityChecker).tag} isCampaignEligibleForDisplay() : " +
                    "Cannot show campaign: ${(obj2 as CampaignInfo).campaignId} reason: " +
                    "cannot show in-app on ${obj3 as String}"
            }
            // obj2 is printed twice, first as its campaign id and then through its whole
            // toString().
            13 -> {
                "${(target as EligibilityChecker).tag} isCampaignEligibleForDisplay() :" +
                    " Evaluating: ${(obj2 as CampaignInfo).campaignId}" +
                    "\n Campaign meta: ${obj2} \n State: ${obj3 as CampaignState}"
            }
            14 -> {
                "${(target as InAppController).tag} notifyLifecycleChange() : Will try to " +
                    "notify listeners, campaignId: ${(obj2 as CampaignIdentity).campaignId}, " +
                    "lifecycle event: ${obj3 as LifecycleEvent}"
            }
            // The id comes from obj2 and the delay from obj3's campaign meta, so both must
            // describe the same campaign for the message to be consistent.
            16 -> {
                "${(target as InAppController).tag} scheduleInApp(): Try to " +
                    "schedule an in-app campaign for campaignId: ${(obj2 as CampaignData).campaignId} " +
                    "after delay: ${(obj3 as Campaign).campaignMeta.delayConfig.delay}"
            }
            17 -> {
                "${(target as MetaSyncManager).TAG} syncMeta() : ${obj2 as UserStateData}, " +
                    "syncType: ${obj3 as SyncTrigger}"
            }
            18 -> {
                "${(target as TriggeredInAppHandler).tag} onCampaignEvaluationFailed() : " +
                    "${obj2 as CampaignEvaluationStatus}, ${obj3 as Set<String>}"
            }
            20 -> {
                "${(target as InAppViewManager).tag} addInAppToViewHierarchy(): " +
                    "another campaign visible at the position: ${obj2 as NudgePosition}, " +
                    "cannot show campaign ${(obj3 as CampaignData).campaignId}"
            }
            // obj2 is the set left after removal and obj3 the removed id; for example, removing
            // one of three ids prints size 2.
            22 -> {
                "${(target as InAppViewManager).tag} removeAutoDismissRunnable() : " +
                    "remaining cache size for activity after removing ${obj3 as String} " +
                    "is ${(obj2 as Set<String>).size}"
            }
            23 -> {
                "${(target as HtmlNudgeViewEngine).logTag} transformMarginForInAppPosition() : " +
                    "Position: ${obj2 as NudgePosition}, Margin: ${obj3 as MarginParams}"
            }
            // obj2 is printed without a cast, so a value of any type can be reported.
            24 -> {
                "${(target as UserAttributeManager).tag} setUserAttribute() : " +
                    "name: ${obj3 as String} value: $obj2, unsupported data type."
            }
            // obj2 is smart-cast by the first cast, so errorCode is read from the same
            // WebResourceError.
            25 -> {
                "${(target as WebViewErrorHandler).tag} onReceivedError() : description :" +
                    " ${(obj2 as WebResourceError).description}, errorCode: ${obj2.errorCode} ," +
                    " failingUrl: ${(obj3 as WebResourceRequest).url}"
            }
            26 -> {
                "${(target as NudgeManager).tag} removeVisibleNonIntrusiveNudge() : " +
                    "currentActivity: ${obj3 as String}, campaignId: ${obj2 as String}"
            }
            27 -> {
                "${(target as RichPushBuilder).secondary} getVideo(): will try to fetch " +
                    "video from the url for campaignId: ${obj3 as String}, " +
                    "url: ${obj2 as String}"
            }
            // StatsWriter and ErrorProcessor are two aliases of the same repository class; obj3
            // carries the campaign id and obj2 the error body.
            28 -> {
                "${(target as ErrorProcessor).tag} processError() : Campaign id: " +
                    "${(obj3 as String)}, error response: ${obj2 as String}"
            }
            else -> {
                "${(target as StatsWriter).tag} writeStats(): " +
                    "saved : ${(obj2 as Ref.ObjectRef<*>).element} , stats: ${obj3 as StatModel}"
            }
        }
    }
}

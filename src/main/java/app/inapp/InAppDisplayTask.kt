/*
 * Runs as a deferred action that places one campaign's prepared view on an activity's window,
 * behind guards that each log, sometimes record an impression event, and return early. The guards
 * run in order: HTML creation failure, the inAppEnabled check for intrusive campaigns, then a
 * taken position or a reached per-screen limit for non-intrusive nudges. Once InAppManager accepts
 * the view, the manager records it, and any Throwable is logged and reported through logCrash
 * instead of propagating.
 */
package app.inapp

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.inapp.messages.CampaignLogMessage
import k6.logCrash
import lh.CampaignMapper
import app.payload.AlternateNudgePayload
import app.payload.CampaignData
import app.inapp2.InAppPayload
import session.InAppType
import app.log.messages.InAppAccessibilityHelper

internal class InAppDisplayTask(
  private val manager: InAppViewManager,
  private val campaign: CampaignData,
  private val skipChecks: Boolean,
  private val activity: Activity,
  private val view: View,
) : Function0<Unit> {
  override fun invoke() {
    try {
      // If this check comes first, a failed HTML build stops the task before any impression event
      // is recorded.
      if (CampaignRepository.getInstance(manager.sdkInstance).htmlFailed) {
        manager.sdkInstance.logger.log(message = ViewHierarchyLogMessage(manager, 0))
        return
      }

      val sdkInstance = manager.sdkInstance
      // An intrusive campaign is refused while InAppManager.inAppEnabled is true unless skipChecks
      // is set. Non-intrusive nudges skip this check and face the position and limit checks below.
      if (
        campaign.style != "NON_INTRUSIVE" &&
        InAppManager.inAppEnabled &&
        skipChecks.not()
      ) {
        sdkInstance.logger.log(message = CampaignLifecycleLogMessage(manager, campaign, 1))
        CampaignRepository.getRepository(sdkInstance).logImpression(
          campaign = campaign,
          eventName = "IMP_ANTR_CMP_VISB"
        )
        return
      }
      val activityName = activity.javaClass.name
      // Non-intrusive nudges need a free position and must stay within the per-screen limit
      if (campaign.style == "NON_INTRUSIVE") {
        // Only these two payload types carry a nudge position, and any other type throws, which
        // the catch block logs and reports as a crash.
        val position = when (campaign) {
          is InAppPayload -> campaign.nudgePosition
          is AlternateNudgePayload -> campaign.nudgePosition
          else -> throw IllegalArgumentException("Invalid payload type for Non-Intrusive InApp ")
        }

        if (InAppManager.isPositionShown(position, activityName)) {
          CampaignRepository.getRepository(sdkInstance).logImpression(
            campaign,
            "IMP_NUDGE_PSTN_UNAVL"
          )
          sdkInstance.logger.log(
            message = CampaignLogMessage(manager, position, campaign, 20)
          )
          return
        }
        if (InAppManager.hasReachedLimit(activityName)) {
          CampaignRepository.getRepository(sdkInstance).logImpression(
            campaign = campaign,
            eventName = "IMP_NUDGE_SCR_MAX_SHW_LMT"
          )
          sdkInstance.logger.log(message = CampaignLifecycleLogMessage(manager, campaign, 2))
          return
        }
      }

      // The root view of the content view is cast to FrameLayout, and any other root type throws
      // ClassCastException, ending in the catch block.
      val primaryContainer = activity.window.decorView.findViewById<View>(android.R.id.content).rootView as FrameLayout
      if (!InAppManager.showInAppView(primaryContainer, view, campaign, sdkInstance, activityName)) {
        sdkInstance.logger.log(message = ViewHierarchyLogMessage(manager, 1))
        return
      }
      // Reached only after showInAppView returned true, so a rejected view is never recorded by
      // the manager.
      manager.addToViewHierarchy(primaryContainer, campaign, view, activity)

      // With skipChecks set, the view is recorded by the manager but not attached through the view
      // handler.
      if (skipChecks.not()) {
        CampaignRepository.getViewHandler(sdkInstance).attachView(activity, view, campaign)
      }

      // Only native campaigns get the spoken announcement and the slide-in, and the accessibility
      // helper below runs for every type.
      if (campaign.type == InAppType.NATIVE) {
        view.announceForAccessibility("Popup has appeared")
        CampaignMapper.post(Runnable {
          InAppAnimationManager.playSlideIn(view, campaign)
        })
      }

      InAppAccessibilityHelper.announce(sdkInstance, activity.applicationContext, campaign.campaignId, view)
    } catch (e: Throwable) {
      manager.sdkInstance.logger.log(
        1,
        e,
        message = ViewHierarchyLogMessage(manager, 2)
      )
      // Nothing is rethrown, so a failure anywhere above ends here with the throwable logged and
      // the campaign passed to logCrash.
      manager.sdkInstance.logCrash(campaign)
    }
  }
}

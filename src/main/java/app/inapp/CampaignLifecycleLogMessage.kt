/*
 * Builds a campaign-scoped log line on demand, prefixed with the manager's tag and chosen from ten
 * messages by variant, with every variant from 9 upward giving the showInApp text. The text is
 * formatted only when invoke runs, so campaign fields such as campaignId and interval are read at
 * logging time, not at construction.
 */
package app.inapp

import app.payload.CampaignData

internal class CampaignLifecycleLogMessage(
  private val manager: InAppViewManager,
  private val campaign: CampaignData,
  private val variant: Int
) : Function0<String> {
  override fun invoke(): String = when (variant) {
    0 -> "${manager.tag} addInAppToViewHierarchy() : Attaching campaign: ${campaign.campaignId}"
    // InAppDisplayTask logs variant 1 when it refuses an intrusive campaign while
    // InAppManager.inAppEnabled is set.
    1 -> "${manager.tag} addInAppToViewHierarchy(): another campaign visible, cannot show campaign ${campaign.campaignId}"
    // InAppDisplayTask logs variant 2 when InAppManager.hasReachedLimit reports the screen's nudge
    // limit.
    2 -> "${manager.tag} addInAppToViewHierarchy() : Cannot show campaign: ${campaign.campaignId} , Max nudges display limit has reached."
    3 -> "${manager.tag} autoDismissInAppIfRequired() : adding auto dismiss for ${campaign.campaignId} with interval ${campaign.interval}"
    4 -> "${manager.tag} buildAndShowInApp() : Building campaign, campaignId: ${campaign.campaignId}"
    5 -> "${manager.tag} buildAndShowInApp() : Building View for InApp Campaign with Id: ${campaign.campaignId}"
    6 -> "${manager.tag} canShowInApp(): Another campaign visible,cannot show campaign ${campaign.campaignId}"
    7 -> "${manager.tag} canShowInApp(): will evaluate for campaign ${campaign.campaignId}"
    8 -> "${manager.tag} canShowInApp(): success for campaign ${campaign.campaignId}"
    else -> "${manager.tag} showInApp() : Will try to show in-app. Campaign id: ${campaign.campaignId}"
  }
}

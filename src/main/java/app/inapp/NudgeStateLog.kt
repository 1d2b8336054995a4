/*
 * Lazily formats a one-line nudge eligibility snapshot: the campaign id, four visibility and
 * processing flags, and the eligibility result.
 */
package app.inapp

import app.campaign.Campaign

internal class NudgeStateLog(
    val handler: InAppManager,
    val campaignState: Campaign,
    val nudgePositionVisible: Boolean,
    val nudgePositionProcessing: Boolean,
    val campaignVisible: Boolean,
    val campaignProcessing: Boolean,
    val eligible: Boolean,
) : () -> Any {
    /**
     * Flags print as true or false in constructor order, after the manager's tag.
     */
    override fun invoke(): Any =
        "${handler.tag} showNudgeInApp() :  ${campaignState.payload.campaignId} isNudgePositionVisible: $nudgePositionVisible " +
            "isNudgePositionProcessing: $nudgePositionProcessing isCampaignVisible: $campaignVisible, isCampaignProcessing: $campaignProcessing  is eligible? $eligible"
}

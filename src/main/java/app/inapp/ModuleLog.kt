/*
 * Lazily builds log messages about showing, positioning and delaying a campaign, chosen by step.
 */
package app.inapp

import app.payload.CampaignData

internal class ModuleLog(
    val campaign: CampaignData,
    val step: Int,
) : () -> Any {
    override fun invoke(): Any = when (step) {
        0 -> "InApp_9.1.0_InAppModuleManager addInAppToViewHierarchy(): showing campaign ${campaign.campaignId} "
        // Step 1 prints the whole campaign data rather than only its id.
        1 -> "getContainerIdFromCampaignPayload() : $campaign"
        2 -> "InApp_9.1.0_Utils requestAccessibilityFocus() : Requesting accessibility focus for InApp: ${campaign.campaignId}"
        // Steps 3 and 5 differ only by a space after the colon; steps outside 0 to 5 report cache
        // removal.
        3 -> "showDelayInApp(): Executing for campaignId:${campaign.campaignId}"
        4 -> "showDelayInApp(): Module disabled. Cannot show campaign: ${campaign.campaignId}."
        5 -> "showDelayInApp(): Executing for campaignId: ${campaign.campaignId}"
        else -> "showDelayInApp(): Remove campaignId:${campaign.campaignId} from cache"
    }
}

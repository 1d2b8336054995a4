/*
 * Lazily produces a configuration-change log message for one campaign, chosen by mode.
 */
package app.inapp

import app.campaign.CampaignIdentity

internal class ConfigChangeLog(
    val handler: ConfigChangeHandler,
    val campaign: CampaignIdentity,
    val mode: Int,
) : () -> Any {
    /**
     * Mode 0 prints the whole campaign, mode 1 only its id; any other mode reports it unsupported
     * in the current orientation.
     */
    override fun invoke(): Any = when (mode) {
        0 -> "InApp_9.1.0_ConfigurationChangeHandler dismissAndReRenderNudgeCampaignsIfRequired() : Dismissing Nudge:$campaign"
        1 -> "InApp_9.1.0_ConfigurationChangeHandler clearNudgeInAppConfigCache(): Removing InApp, ${campaign.campaignId}"
        else -> "InApp_9.1.0_ConfigurationChangeHandler showInAppOnConfigurationChange() : ${campaign.campaignId} is not supported in current orientation."
    }
}

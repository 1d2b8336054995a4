/*
 * Builds, on invoke(), a log line for a campaign's dismiss or navigate action, giving the owner's
 * tag, the action and the campaign id.
 */
package app.inapp

import app.inapp.action.InAppAction
import app.payload.CampaignData
import kotlin.jvm.internal.Lambda

internal class CampaignActionLog(val owner: CampaignActionHandler, val action: InAppAction, val campaign: CampaignData, val caseIndex: Int) :
    Lambda<String>(0), () -> String {
    override fun invoke(): String {
        // Case 0 selects the dismiss message; every other index selects navigate.
        return when(caseIndex) {
            0 -> "${owner.tag} dismissAction() : $action, Campaign Id: ${campaign.campaignId}"

            else -> "${owner.tag} navigateAction() : $action, Campaign Id: ${campaign.campaignId}"
        }
    }
}

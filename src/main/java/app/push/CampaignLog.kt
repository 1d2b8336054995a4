/*
 * Builds one of two log lines on demand, chosen by caseIndex: index 0 includes the whole payload's
 * string form, and any other index includes only its campaign id.
 */
package app.push

import campaign.CampaignPayload

class CampaignLog(
    val notificationHandler: FoodOrderCallback,
    val campaignPayload: CampaignPayload,
    val caseIndex: Int,
) : Function0<String> {
    override fun invoke(): String {
        return when (caseIndex) {
            0 -> "${notificationHandler.tag} getNotificationIntent() : Fetching notification intent. $campaignPayload"
            else -> "${notificationHandler.tag} storeCampaignId() : Storing campaign id: ${campaignPayload.campaignId}"
        }
    }
}

// Stand-in for a MoEngage rich-push log message (exists nowhere here) that the first-commit
// app.core2.PushHandler logs: the campaign and template of a timer's expiry.
package app.push

import app.core2.PushHandler

class CampaignLogTask(
    val handler: PushHandler,
    val campaignId: String,
    val templateName: String,
    val kind: Int
) : () -> String {
    override fun invoke(): String =
        "${handler.tag} handleTimerExpiryAction() : campaignId: $campaignId, templateName: $templateName"
}

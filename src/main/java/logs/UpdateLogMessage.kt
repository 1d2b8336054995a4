/*
 * Builds log lines for update() on demand, prefixed with the campaign's tag.
 */
package logs

import app.inapp.CampaignData

class UpdateLogMessage(
    private val campaignData: CampaignData,
    private val messageId: Int
) : Function0<String> {
    // messageId selects which log message is built
    override fun invoke(): String {
        return when (messageId) {
            // state and campaignId are read when invoke() runs, so the message shows their values
            // at logging time, not at creation.
            0 -> "${campaignData.tag} update() : Update State: ${campaignData.state}, Campaign-id:${campaignData.campaignId}"
            1 -> "${campaignData.tag} update() : Expected template type was self-handled. Not a self handled campaign will ignore update."
            else -> "${campaignData.tag} update() : "
        }
    }
}

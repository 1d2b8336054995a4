/*
 * Formats a log line carrying a campaign id and a long value, taking its tag from either a
 * CampaignHandler or a CampaignRepository depending on id.
 */
package trigger.campaign

import app.campaign.CampaignRepository

internal class TimedCampaignLogSupplier(private val targetObj: Any, private val campaignId: String, private val duration: Long, private val id: Int) : Function0<String> {
    override fun invoke(): String {
        return when (id) {
            0 -> {
                // Id 0 requires targetObj to be a CampaignHandler and any other id a
                // CampaignRepository. A mismatch throws ClassCastException only when invoke runs,
                // not at construction.
                val handler = targetObj as CampaignHandler
                "${handler.getTag()} scheduleHasNotProcessing() : campaignId = $campaignId, duration = $duration"
            }
            else -> {
                val repository = targetObj as CampaignRepository
                "${repository.getTag()} updateExpiryTimeForCampaign() : $campaignId, $duration"
            }
        }
    }
}

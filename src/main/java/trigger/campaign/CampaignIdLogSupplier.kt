/*
 * Turns a numeric id into one of the handler's log lines that name a single campaign, prefixed
 * with the owner's tag; as a Function0<String>, the text is built only when invoke runs.
 */
package trigger.campaign

internal class CampaignIdLogSupplier(private val owner: CampaignHandler, private val campaignId: String, private val id: Int) : Function0<String> {
    override fun invoke(): String {
        // Ids 0 to 4 each pick a fixed message, while 5 and any other value, negative included,
        // fall to the expiry-time update line.
        return when (id) {
            0 -> "${owner.getTag()} evaluateHasNotExecutedCampaign() : campaignId = $campaignId"
            1 -> "${owner.getTag()} processEventForPrimaryCondition() : campaignId = $campaignId"
            2 -> "${owner.getTag()} processEventForSecondaryCondition() : campaignId = $campaignId"
            3 -> "${owner.getTag()} scheduleHasNotProcessing() : job scheduled for $campaignId"
            4 -> "${owner.getTag()} updateCampaignsForEvaluation(): $campaignId already available in cache, ignoring campaign"
            else -> "${owner.getTag()} updateCampaignsForEvaluation(): $campaignId already available in cache, will update the expiry time"
        }
    }
}

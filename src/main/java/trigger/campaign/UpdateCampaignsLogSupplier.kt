/*
 * Logs the inputs to updateCampaignsForEvaluation(): campaign id, the trigger JSON as
 * JSONObject.toString renders it, and the expiry time, all read when invoke runs.
 */
package trigger.campaign

import org.json.JSONObject

internal class UpdateCampaignsLogSupplier(private val owner: CampaignHandler, private val campaignId: String, private val trigger: JSONObject, private val expiryTime: Long) : Function0<String> {
    override fun invoke(): String {
        return "${owner.getTag()} updateCampaignsForEvaluation() : campaignId = $campaignId, trigger = $trigger, expiryTime = $expiryTime"
    }
}

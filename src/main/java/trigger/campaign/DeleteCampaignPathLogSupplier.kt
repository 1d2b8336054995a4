/*
 * Builds one of two tagged log lines about a campaign path. Id 0 names only the path's campaignId,
 * while any other id prints the whole Campaign through its toString.
 */
package trigger.campaign

import trigger.model.Campaign

internal class DeleteCampaignPathLogSupplier(private val owner: CampaignHandler, private val campaignPath: Campaign, private val id: Int) : Function0<String> {
    override fun invoke(): String {
        return when (id) {
            0 -> "${owner.getTag()} deleteCampaignPath() : ${campaignPath.campaignId} deleting data's"
            else -> "${owner.getTag()} onSdkInitialised() : processing $campaignPath"
        }
    }
}

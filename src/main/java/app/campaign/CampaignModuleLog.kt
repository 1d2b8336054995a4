/*
 * Builds deferred log text for a campaign operation: index 0 names the delete-all method, any
 * other index names the active-campaigns lookup, and the campaign's string form is appended.
 */
package app.campaign

import app.campaign.model.CampaignRecord
import kotlin.jvm.internal.Lambda

internal class CampaignModuleLog(
    val repo: CampaignRepository,
    val campaign: CampaignRecord,
    val index: Int
) : Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any = when (index) {
        0 -> "${repo.tag} deleteAllCampaignsForModule() : $campaign"
        else -> "${repo.tag} getActiveCampaignsForModule() : $campaign"
    }
}

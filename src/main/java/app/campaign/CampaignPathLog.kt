/*
 * Produces deferred log text about a campaign path, combining the repository tag, a method name
 * chosen by index, and the path itself.
 */
package app.campaign

import kotlin.jvm.internal.Lambda

internal class CampaignPathLog(val repo: CampaignRepository, val campaignPath: String, val index: Int) :
    Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any = when (index) {
        0 -> "${repo.tag} deleteCampaign() : $campaignPath"
        1 -> "${repo.tag} isCampaignPathExist() : $campaignPath"
        // Indices 2 and 3 report the existence check result; any index outside 0 to 2 yields the
        // not-exists text.
        2 -> "${repo.tag} isCampaignPathExist() : path for $campaignPath exists"
        else -> "${repo.tag} isCampaignPathExist() : path for $campaignPath not exists"
    }
}

/*
 * Supplies a deferred log prefix naming one repository method, picked by an integer index, so the
 * string is built only when the message is actually invoked.
 */
package app.campaign

import kotlin.jvm.internal.Lambda

internal class CampaignOperationLog(val repo: CampaignRepository, val index: Int) :
    Lambda<Any>(0), () -> Any {

    /**
     * Indices 0 to 7 map to the listed methods; any other value, negatives included, falls through
     * to the expiry-time update prefix.
     */
    override operator fun invoke(): Any = when (index) {
        0 -> "${repo.tag} deleteAllCampaignsForModule() : "
        1 -> "${repo.tag} deleteCampaign() : "
        2 -> "${repo.tag} getActiveCampaignsForModule() : "
        3 -> "${repo.tag} getAllCampaignIdsForModule() : "
        4 -> "${repo.tag} getCampaignPath() : "
        5 -> "${repo.tag} isCampaignPathExist() : "
        6 -> "${repo.tag} saveCampaignForModule() : "
        7 -> "${repo.tag} updateCampaignForModule() : "
        else -> "${repo.tag} updateExpiryTimeForCampaign() : "
    }
}

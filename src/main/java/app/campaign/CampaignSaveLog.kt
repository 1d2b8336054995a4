/*
 * Builds deferred log text for a trigger campaign entity: index 0 means save, every other index
 * means update, with the entity's string form appended.
 */
package app.campaign

import app.trigger.TriggerCampaignEntity
import kotlin.jvm.internal.Lambda

internal class CampaignSaveLog(val repo: CampaignRepository, val campaign: TriggerCampaignEntity, val index: Int) :
    Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any = when (index) {
        0 -> "${repo.tag} saveCampaignForModule() : $campaign"
        else -> "${repo.tag} updateCampaignForModule() : $campaign"
    }
}

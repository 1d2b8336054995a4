/*
 * Selects, by id, a tagged log line for secondary-condition processing, campaign removal, path
 * reset, has-not scheduling or evaluation-list updates. No campaign data is embedded, only the
 * owner's tag.
 */
package trigger.campaign

internal class SecondaryConditionLogSupplier(private val owner: CampaignHandler, private val id: Int) : Function0<String> {
    override fun invoke(): String {
        // Ids 0, 4, 5 and 7 end right after the colon. Id 11 and every unlisted id, negative
        // included, give the bare updateCampaignsForEvaluation() prefix.
        return when (id) {
            0 -> "${owner.getTag()} processEventForSecondaryCondition() : "
            1 -> "${owner.getTag()} processEventForSecondaryCondition() : secondary nodes marked"
            2 -> "${owner.getTag()} processEventForSecondaryCondition() : campaign evaluation success"
            3 -> "${owner.getTag()} processEventForSecondaryCondition() : will save the path"
            4 -> "${owner.getTag()} removeNonActiveCampaign() : "
            5 -> "${owner.getTag()} resetCampaignPath() : "
            6 -> "${owner.getTag()} resetCampaignPath() : path reset completed"
            7 -> "${owner.getTag()} scheduleHasNotProcessing() : "
            8 -> "${owner.getTag()} updateCampaignsForEvaluation() : campaign not available, will add to evaluation list"
            9 -> "${owner.getTag()} updateCampaignsForEvaluation() : campaign added in evaluation list"
            10 -> "${owner.getTag()} updateCampaignsForEvaluation() : all campaign added to list"
            else -> "${owner.getTag()} updateCampaignsForEvaluation() : "
        }
    }
}

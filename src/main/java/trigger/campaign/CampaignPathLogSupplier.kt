/*
 * Maps an id to a fixed log line for the handler's path and evaluation steps, each prefixed with
 * the owner's tag, and some lines also embed the owner's module. The string is produced only when
 * invoke is called, so getTag() and getModule() are read at that moment rather than at
 * construction.
 */
package trigger.campaign

/**
 * Each instance carries no campaign data, only the owner and the id that chooses the message.
 */
internal class CampaignPathLogSupplier(private val owner: CampaignHandler, private val id: Int) : Function0<String> {
    override fun invoke(): String {
        // Ids 0 to 28 are listed explicitly, while 29 and every other value, negative included,
        // give the primary-condition failure line.
        return when (id) {
            // Ids 0 and 3 produce identical text ending at the colon. Ids 12, 15, 17, 18, 24 and
            // 25 do the same for their own method names, so these lines carry nothing beyond the
            // prefix.
            0 -> "${owner.getTag()} deleteAllCampaignPaths() : "
            1 -> "${owner.getTag()} deleteAllCampaignPaths() : deleting campaigns & cancelling th scheduled job"
            2 -> "${owner.getTag()} deleteAllCampaignPaths() : campaigns deleted"
            3 -> "${owner.getTag()} deleteAllCampaignPaths() : "
            4 -> "${owner.getTag()} evaluateCampaignAndResetPathIfRequired() : success"
            5 -> "${owner.getTag()} evaluateCampaignAndResetPathIfRequired() : campaign expired"
            6 -> "${owner.getTag()} evaluateCampaignAndResetPathIfRequired() : path expired"
            7 -> "${owner.getTag()} evaluateCampaignAndResetPathIfRequired() : path not completed"
            8 -> "${owner.getTag()} evaluateHasNotExecutedCampaign() : processing campaign"
            9 -> "${owner.getTag()} evaluateHasNotExecutedCampaign() : evaluation success"
            10 -> "${owner.getTag()} evaluateHasNotExecutedCampaign() : evaluation completed"
            11 -> "${owner.getTag()} evaluateHasNotExecutedCampaign() : campaign path not available, adding to pending list"
            12 -> "${owner.getTag()} evaluateHasNotExecutedCampaign() : "
            // Ids 13, 21 and 23 call owner.getModule() as well as getTag(), so both are read when
            // invoke runs.
            13 -> "${owner.getTag()} evaluatePendingEventsAndCampaigns() : ${owner.getModule()}"
            14 -> "${owner.getTag()} evaluatePendingEventsAndCampaigns() : pending events and campaign evaluation completed"
            15 -> "${owner.getTag()} evaluatePendingEventsAndCampaigns() : "
            16 -> "${owner.getTag()} onEventPerformed() : path not ready for evaluation, adding event to pending list"
            17 -> "${owner.getTag()} onEventPerformed() : "
            18 -> "${owner.getTag()} onPrimaryNodeMatched() : "
            19 -> "${owner.getTag()} onPrimaryNodeMatched() : path contain hasNot executed event"
            20 -> "${owner.getTag()} onPrimaryNodeMatched() : primary node reset completed"
            21 -> "${owner.getTag()} onSdkInitialised() : ${owner.getModule()}"
            22 -> "${owner.getTag()} onSdkInitialised() : secondary path expired"
            23 -> "${owner.getTag()} onSdkInitialised() : initialisation setup for ${owner.getModule()} completed"
            24 -> "${owner.getTag()} onSdkInitialised() : "
            25 -> "${owner.getTag()} processEventForPrimaryCondition() : "
            26 -> "${owner.getTag()} processEventForPrimaryCondition() : processing primary campaigns "
            27 -> "${owner.getTag()} processEventForPrimaryCondition() : node marked"
            28 -> "${owner.getTag()} processEventForPrimaryCondition() : campaign evaluation success"
            else -> "${owner.getTag()} processEventForPrimaryCondition() : campaign evaluation failed"
        }
    }
}

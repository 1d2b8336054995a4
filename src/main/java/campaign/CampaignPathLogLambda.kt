/*
 * Builds a log prefix from the repository's tag: case 0 names getActiveCampaignsPathInfo, any
 * other index saveCampaignForModule.
 */
package campaign

class CampaignPathLogLambda(
    val config: TriggerRepositoryImpl,
    val caseIndex: Int,
) : Function0<String> {
    override fun invoke(): String {
        return when (caseIndex) {
            0 -> config.tag + " getActiveCampaignsPathInfo() : "
            else -> config.tag + " saveCampaignForModule() : "
        }
    }
}

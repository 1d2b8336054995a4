/*
 * Logs a list of campaign ids for removeNonActiveCampaign(), rendered through List.toString, for
 * example [a, b]. Any id other than 0 adds the non-active wording.
 */
package trigger.campaign

internal class NonActiveCampaignLogSupplier(private val owner: CampaignHandler, private val campaigns: List<String>, private val id: Int) : Function0<String> {
    override fun invoke(): String {
        return when (id) {
            0 -> "${owner.getTag()} removeNonActiveCampaign() : $campaigns"
            else -> "${owner.getTag()} removeNonActiveCampaign() : non-active campaigns $campaigns"
        }
    }
}

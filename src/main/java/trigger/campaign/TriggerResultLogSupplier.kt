/*
 * Reports the outcome of onEventPerformed() for a map of campaign results, printed through
 * Map.toString, for example {c1=true}. Id 0 logs the success text and any other id the failure
 * text.
 */
package trigger.campaign

internal class TriggerResultLogSupplier(private val owner: CampaignHandler, private val campaignResults: Map<String, Any>, private val id: Int) : Function0<String> {
    override fun invoke(): String {
        return when (id) {
            0 -> "${owner.getTag()} onEventPerformed() : successfully evaluated campaign - $campaignResults"
            else -> "${owner.getTag()} onEventPerformed() : Trigger Evaluation failed evaluated campaign - $campaignResults"
        }
    }
}

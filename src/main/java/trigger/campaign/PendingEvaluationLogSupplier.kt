/*
 * Produces tagged log lines about one Event during pending evaluation or onEventPerformed(). Ids 0
 * and 1 pick fixed texts, and 2 or any other id reports the event's evaluation as completed.
 */
package trigger.campaign

import app.config.model.Event

internal class PendingEvaluationLogSupplier(private val owner: CampaignHandler, private val event: Event, private val id: Int) : Function0<String> {
    override fun invoke(): String {
        return when (id) {
            0 -> "${owner.getTag()} evaluatePendingEventsAndCampaigns() : processing $event"
            1 -> "${owner.getTag()} onEventPerformed() : event = $event"
            else -> "${owner.getTag()} onEventPerformed() : $event evaluation completed"
        }
    }
}

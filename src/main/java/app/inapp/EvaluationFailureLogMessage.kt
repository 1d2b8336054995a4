/*
 * Lazily formats a log line for a campaign that failed a stage, showing the id from
 * evaluation.data and the status code; variant 0 names the evaluation stage, and any other variant
 * names the priority stage.
 */
package app.inapp

import session.EvaluationStatus
import ri.Campaign

internal class EvaluationFailureLogMessage(
  private val host: InAppLogContext,
  private val evaluation: Campaign,
  private val statusCode: EvaluationStatus,
  private val variant: Int
) : Function0<String> {
  override fun invoke(): String = when (variant) {
    0 -> "${host.tag} logEvaluationStageFailures() : Campaign-id: ${evaluation.data.campaignId}, status code: $statusCode"
    else -> "${host.tag} logPriorityStageFailure() : Campaign-id: ${evaluation.data.campaignId}, status code: $statusCode"
  }
}

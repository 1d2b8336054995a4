/*
 * Builds stats-logging messages on demand from the host's tag, chosen by variant, and every
 * variant from 7 upward gives the bare writeStatsToStorage text. Variants 4 and 7 carry only the
 * method name after the tag.
 */
package app.inapp

internal class StatsLogMessage(
  private val host: InAppLogContext,
  private val variant: Int
) : Function0<String> {
  override fun invoke(): String = when (variant) {
    0 -> "${host.tag} bulkLogging() : stats logging is not enabled."
    1 -> "${host.tag} logEvaluationStageFailures() : logging evaluation stage failures"
    2 -> "${host.tag} logEvaluationStageFailures() : campaignContext can't be null"
    3 -> "${host.tag} logEvaluationStageFailures() : reason can't be null"
    4 -> "${host.tag} uploadStats() : "
    5 -> "${host.tag} writeStatsToStorage() : Stats upload is disabled, will not store stats."
    6 -> "${host.tag} writeStatsToStorage() : Not stats to store"
    else -> "${host.tag} writeStatsToStorage() : "
  }
}

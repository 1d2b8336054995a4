/*
 * Lazily builds a log line counting campaigns whose session is unchanged; variant 0 is the
 * background case, any other variant the plain one, and only the list size is read.
 */
package app.inapp

internal class SessionUnchangedLogMessage(
  private val host: InAppLogContext,
  private val campaigns: List<*>,
  private val variant: Int
) : Function0<String> {
  override fun invoke(): String = when (variant) {
    0 -> "${host.tag} logSessionChangedInBackgroundFailure() : logging session unchanged failures for ${campaigns.size} campaigns"
    else -> "${host.tag} logSessionUnchangedFailure() : logging session unchanged failures for ${campaigns.size} campaigns"
  }
}

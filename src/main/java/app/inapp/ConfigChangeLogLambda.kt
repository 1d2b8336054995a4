/*
 * Returns a configuration-change log message string when invoked, with the integer code choosing
 * which message.
 */
package app.inapp

/** Builds a log message for configuration changes; [type] selects which message. */
class ConfigChangeLogLambda(
    private val handler: ConfigChangeHandler,
    private val type: Int
) : Function0<Any> {
    private val shouldDismissInApp: Boolean = false

    /**
     * Code 0 gives the dismiss-and-clear-cache message; any other value, negatives included, gives
     * the onConfigurationChanged message.
     */
    override fun invoke() = when (type) {
        0 -> "InApp_9.1.0_ConfigurationChangeHandler dismissAndReRenderNudgeCampaignsIfRequired() : Dismissing Nudge InApp campaigns & Clearing Cache, shouldDismissInApp: $shouldDismissInApp "
        else -> "InApp_9.1.0_ConfigurationChangeHandler onConfigurationChanged() : $shouldDismissInApp "
    }
}

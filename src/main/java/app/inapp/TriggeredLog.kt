/*
 * Lazily builds triggered in-app log messages prefixed with the manager's tag, picked by step.
 */
package app.inapp

internal class TriggeredLog(
    val manager: InAppManager,
    val step: Int,
) : () -> Any {
    /**
     * Step 0 has no detail text; steps outside 0 to 2 report no suitable campaign.
     */
    override fun invoke(): Any = when (step) {
        0 -> "${manager.tag} showTriggeredInApp() : "
        1 -> "${manager.tag} showTriggeredInApp() : Event can't be null for triggered InApp."
        2 -> "${manager.tag} showTriggeredInApp() : Campaign payload is null"
        else -> "${manager.tag} showTriggeredInApp() : No suitable campaign found."
    }
}

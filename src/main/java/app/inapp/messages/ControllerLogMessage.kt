/*
 * Lazily formats a controller log line: the controller's tag plus a message chosen by caseId,
 * where any caseId outside 0–4 falls to the bare syncStatsIfRequired() text.
 */
package app.inapp.messages

class ControllerLogMessage(val controller: CardController, val caseId: Int) : Function0<String> {
    override fun invoke(): String {
        val instance = controller
        return when (caseId) {
            0 -> "${instance.tag} initialise() : Initialising Controller for instance"
            1 -> "${instance.tag} onAppBackground() : SDK disabled."
            2 -> "${instance.tag} onAppBackground() : "
            3 -> "${instance.tag} onAppOpen() : "
            4 -> "${instance.tag} syncStatsIfRequired() : Will not sync stats now"
            else -> "${instance.tag} syncStatsIfRequired() : "
        }
    }
}

// Stand-in for MoEngage core's controller log lines (core.ControllerLogMessage; MoEngage SDK, not served): the text
// of a core controller's log by case (3: chat.utils.logoutUser's failure).
package core

class ControllerLogMessage(val controller: CoreInstanceProvider.Controller, val caseId: Int) : () -> String {
    override fun invoke(): String = when (caseId) {
        3 -> "Core_CoreController logoutUser() : "
        else -> "Core_CoreController "
    }
}

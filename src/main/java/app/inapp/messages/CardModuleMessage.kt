/*
 * Returns a fixed module log text on invoke: caseId 0 gives the initialise line, any other value
 * the background line; the companion keeps one shared instance of each.
 */
package app.inapp.messages

class CardModuleMessage(val caseId: Int) : Function0<String> {
    override fun invoke(): String {
        return when (caseId) {
            0 -> "CardsCore_3.0.0_CardModuleManager initialiseModule() : Initialising Cards module"
            else -> "CardsCore_3.0.0_CardModuleManager onAppBackground() : "
        }
    }

    companion object {
        val initialiseInstance = CardModuleMessage(0)
        val backgroundInstance = CardModuleMessage(1)
    }
}

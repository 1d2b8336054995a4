/*
 * Lazily builds a card handler log line: the handler's tag followed by a method label picked by
 * caseId, where any value outside 0–3 gives the syncData() label.
 */
package app.inapp.messages

import com.moengage.cards.core.internal.CardHandlerImpl

class CardHandlerLogMessage(val cardHandler: CardHandlerImpl, val caseId: Int) : Function0<String> {
    override fun invoke(): String {
        val instance = cardHandler
        return when (caseId) {
            0 -> "${instance.tag} clearData() : "
            1 -> "${instance.tag} onAppOpen() : "
            2 -> "${instance.tag} syncAndResetData(): "
            3 -> "${instance.tag} syncCampaigns(): "
            else -> "${instance.tag} syncData() : "
        }
    }
}

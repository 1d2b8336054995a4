// Stand-in for MoEngage cards internal cards.CardLogMessage (MoEngage SDK, not served; nothing in the tree declares it): the log lines of app.inapp.messages.CardController's card clean-ups, by kind (even: started, odd: failed).
package cards

import app.inapp.CardsManager

class CardLogMessage(@JvmField val cardsManager: CardsManager, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = cardsManager.tag + when (kind) {
        0 -> " clearCards() : clearing cards"
        1 -> " clearCards() : "
        2 -> " deleteAllCards() : deleting all cards"
        3 -> " deleteAllCards() : "
        4 -> " flushCards() : syncing pending updates and stats"
        else -> " flushCards() : "
    }
}

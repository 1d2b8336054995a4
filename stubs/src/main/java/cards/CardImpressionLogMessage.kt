// Stand-in for MoEngage cards internal cards.CardImpressionLogMessage (MoEngage SDK, not served; nothing in the
// tree declares it): the log line of a card's impression (app.inapp.messages.CardImpressionTask), by step.
package cards

class CardImpressionLogMessage(private val cardsManager: app.inapp.CardsManager, private val card: cardmodel.Card, private val step: Int) : () -> String {
    override fun invoke(): String = "${cardsManager.tag} cardShown() : ${card.cardId}" + if (step == 0) "" else " step $step"
}

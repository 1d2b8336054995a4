// Stand-in for MoEngage cards internal cards.repository.CardLogAction (MoEngage SDK, not served; nothing in the tree declares it): the error log line of each cards.repository.CardRepositoryImpl call, by kind.
package cards.repository

class CardLogAction(@JvmField val repository: CardRepositoryImpl, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = repository.tag + when (kind) {
        0 -> " updateCards() : "
        1 -> " clearCards() : "
        2 -> " markCardDeleted() : "
        3 -> " getCardsById() : "
        4 -> " getExpiredCardIds() : "
        5 -> " getCard() : "
        6 -> " getAllCardIds() : "
        7 -> " getVisibleCards() : "
        8 -> " getCardsByCategory() : "
        9 -> " getPinnedCards() : "
        10 -> " getPinnedCardsByCategory() : "
        11 -> " getSyncInterval() : "
        12 -> " deleteExpiredCards() : "
        13 -> " updateCardState() : "
        else -> " markCardNotNew() : "
    }
}

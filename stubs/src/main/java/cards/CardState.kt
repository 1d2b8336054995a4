// Stand-in for MoEngage cards internal cards.CardState (MoEngage SDK, not served; nothing in the tree
// declares it): whether a card is pinned, whether it was clicked, and when it was sent (seconds).
package cards

class CardState(@JvmField var pinned: Boolean, @JvmField val status: CardStatus, @JvmField val time: Long)

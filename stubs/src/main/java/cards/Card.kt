// Stand-in for MoEngage cards internal cards.Card (MoEngage SDK, not served; nothing in the tree
// declares it): one inbox card, its id and whether it was clicked.
package cards

class Card(@JvmField val cardId: String) {
    @JvmField
    var isClicked = false

    override fun toString(): String = "Card(cardId='$cardId', isClicked=$isClicked)"
}

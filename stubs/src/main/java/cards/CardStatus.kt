// Stand-in for MoEngage cards internal card status (MoEngage SDK, not served; read as CardState.status):
// whether the card was clicked.
package cards

class CardStatus {
    @JvmField
    var isClicked = false
}

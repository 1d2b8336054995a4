// Stand-in for MoEngage cards internal app.cards.CardStore (MoEngage SDK, not served; nothing in the
// tree declares it): the cards store whose tag the cards log lines print.
package app.cards

class CardStore {
    @JvmField
    val tag = "CardsCore_3.0.0_CardStore"
}

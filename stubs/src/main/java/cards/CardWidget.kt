// Stand-in for MoEngage cards internal cards.CardWidget (MoEngage SDK, not served; nothing in the
// tree declares it): a card's button, with the links its click opens.
package cards

class CardWidget(@JvmField val actions: List<String>)

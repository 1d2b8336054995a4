// Stand-in for MoEngage cards internal cards.Container (MoEngage SDK, not served; nothing in the tree
// declares it): a card's body, with the links its click opens.
package cards

class Container(@JvmField val actions: List<String>)

// Stand-in for MoEngage cards internal cards.ui.CardViewFactoryRegistry (MoEngage SDK, not served; nothing
// in the tree declares it): a card list's entry in cards.ui3.ListenerRegistry.listeners, its fragment.
package cards.ui

import cards.CardListFragment

class CardViewFactoryRegistry(@JvmField val fragment: CardListFragment)

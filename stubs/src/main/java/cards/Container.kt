// Stand-in for MoEngage cards internal cards.Container (MoEngage SDK, not served; nothing in the tree
// declares it): a card's body, its widgets, the actions a click on it runs and its style.
package cards

import core.navigation.NavigationAction

class Container(
    @JvmField val items: List<Widget>,
    @JvmField val actions: List<NavigationAction>,
    @JvmField val remoteLog: CardStyle?
)

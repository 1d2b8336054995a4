// Stand-in for MoEngage cards internal cards.Widget (MoEngage SDK, not served; nothing in the tree
// declares it): one item of a card's container, its slot (type 0 image, 1 header, 2 message, 3 button),
// kind, text or URL, and the actions a click on it runs.
package cards

import core.navigation.NavigationAction
import element.ElementType

class Widget(
    @JvmField val type: Int,
    @JvmField val elementType: ElementType,
    @JvmField val value: String,
    @JvmField val actions: List<NavigationAction>
)

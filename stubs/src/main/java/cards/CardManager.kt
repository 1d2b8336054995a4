// Stand-in for MoEngage cards internal cards.CardManager (MoEngage SDK, not served; nothing in the tree declares it): the cards module's handler, when the module is there.

package cards

import com.moengage.cards.core.internal.CardHandlerImpl

object CardManager {
    @JvmField
    var handler: CardHandlerImpl? = null
}

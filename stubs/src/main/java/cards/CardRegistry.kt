// Stand-in for MoEngage core internal cards.CardRegistry (MoEngage SDK, not served; nothing in the tree
// declares it): the cards module's handler, null while the module is not loaded (app.modules.
// ModuleLoaderMessages logs "Card module not found" then).
package cards

import com.moengage.cards.core.internal.CardHandlerImpl

object CardRegistry {
    @JvmField
    var cardHandler: CardHandlerImpl? = null
}

// Stand-in for MoEngage core internal cardsui.CardUIRegistry (MoEngage SDK, not served; nothing in the tree
// declares it): the cards UI module's handler, loaded once on first use by ModuleLoaderMessages(21),
// which makes a CardUIHandlerImpl (or logs that the module is not found).
package cardsui

import app.modules.ModuleLoaderMessages

object CardUIRegistry {
    @JvmField
    val cardUiHandler: Lazy<Any?> = lazy { ModuleLoaderMessages(21).invoke() }
}

// Stand-in for the Rokt SDK entry point (offer placements after a purchase). No offers service can be
// reached here, so a placement runs its callback through loading and unloads with no offers.
package com.raltetia.roktsdk

object Rokt {
    interface RoktCallback {
        fun onLoad()
        fun onUnload(reason: UnloadReasons)
        fun onShouldShowLoadingIndicator()
        fun onShouldHideLoadingIndicator()
    }

    enum class UnloadReasons { NO_OFFERS, FINISHED, TIMEOUT, NETWORK_ERROR, NO_WIDGET, INIT_FAILED, UNKNOWN_PLACEHOLDER, UNKNOWN }

    @JvmStatic
    @JvmOverloads
    fun execute(viewName: String, attributes: Map<String, String>, callback: RoktCallback, placeholders: Map<String, Any?>? = null) {
        callback.onShouldShowLoadingIndicator()
        callback.onLoad()
        callback.onShouldHideLoadingIndicator()
        callback.onUnload(UnloadReasons.NO_OFFERS)
    }
}

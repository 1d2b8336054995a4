// Stand-in for MoEngage cards internal com.moengage.cards.core.internal.CardHandlerImpl (MoEngage SDK, not
// served; nothing in the tree declares it): the cards module's handler, which cards.CardRegistry holds
// when the module is present; its log tag is what app.inapp.messages.CardHandlerLogMessage logs.
package com.moengage.cards.core.internal

class CardHandlerImpl {
    @JvmField
    val tag = "CardsCore_3.0.0_CardHandlerImpl"

    /** Clears the cards an instance has marked shown (environment change). */
    fun clearData(context: android.content.Context, sdkInstance: app.config.model.SdkInstance) {
        campaigns.CardsInstanceProvider.getCacheForInstance(sdkInstance).shownCardIds.clear()
    }

    /** The app came to the front (AppStartupTask kind 5): each instance's cards are synced. */
    fun setupOnAppForeground(context: android.content.Context) {
        for (sdkInstance in registry.SdkRegistry.getAllInstances().values) {
            app.inapp.messages.CardRegistry.getController(sdkInstance)
                .syncCards(context, cardtypes.SyncType.IMMEDIATE, null, null)
        }
    }
}

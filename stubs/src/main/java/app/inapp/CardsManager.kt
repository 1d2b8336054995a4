// Stand-in for MoEngage internal app.inapp.CardsManager (MoEngage SDK, not served; nothing in the
// tree declares it): the cards module of one SDK instance (R8-merged: the cards files make it with a kind; kind 3,
// app.inapp.MultiTaskRunnable kind 11, gives a tapped push's click payload); it stores a card's state.
package app.inapp

import app.config.model.SdkInstance

class CardsManager @JvmOverloads constructor(@JvmField val sdkInstance: SdkInstance, @JvmField val kind: Int = 0) {
    @JvmField
    val tag = "CardsCore_3.0.0_CardsManager"

    /** The payload a tapped push's click is handled with: a copy of the push's extras. */
    fun getClickPayload(payload: android.os.Bundle): android.os.Bundle = android.os.Bundle(payload)

    /**
     * Stores the card's state (app.inapp.messages.CardImpressionTask): its shown count and first showing, whether
     * it was clicked and pinned, and its seen-based expiry as its deletion time (seconds).
     */
    fun updateCard(context: android.content.Context, card: cardmodel.Card) {
        val state = card.state
        app.inapp.messages.CardRegistry.getCardStore(context, sdkInstance).localRepository.updateCardState(
            card.cardId,
            campaign.CampaignState(state.campaignState.shownCount, state.campaignState.firstShownTime, state.status.isClicked),
            state.pinned,
            if (state.expiresAt == -1L) -1L else state.expiresAt / 1000
        )
    }
}

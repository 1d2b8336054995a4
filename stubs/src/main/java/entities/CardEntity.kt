// Stand-in for MoEngage cards internal entities.CardEntity (MoEngage SDK, not served; nothing in the tree declares
// it): a stored card as the cards' delivery tracking (app.inapp.messages.CardTrackingTask) reads it.
package entities

import cardmodel.Card

class CardEntity(card: Card) {
    @JvmField
    val cardId = card.cardId

    @JvmField
    val campaignId = card.campaignId

    @JvmField
    val isNewCard = card.isNewCard

    @JvmField
    val metaData = card.metaData

    @JvmField
    val deletionTime = card.deletionTime
}

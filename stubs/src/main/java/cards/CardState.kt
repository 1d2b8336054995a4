// Stand-in for MoEngage cards internal cards.CardState (MoEngage SDK, not served; nothing in the tree
// declares it): whether a card is pinned, whether it was clicked, and when it was sent (seconds); its shown counts
// and its expiry after it is first seen.
package cards

class CardState(@JvmField var pinned: Boolean, @JvmField val status: CardStatus, @JvmField val time: Long) {
    /** How often the card was shown, and when first (app.inapp.messages.CardImpressionTask counts them). */
    @JvmField
    val campaignState = model.CampaignState()

    /** How long after it is first seen the card expires (-1: it does not). */
    @JvmField
    val expiryConfig = ExpiryConfig()

    /** When the card expires, in milliseconds (-1: not set). */
    @JvmField
    var expiresAt = -1L

    class ExpiryConfig {
        @JvmField
        var expireAfterSeen = -1L
    }
}

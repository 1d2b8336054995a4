// Stand-in for MoEngage cards internal model.CampaignState (MoEngage SDK, not served; nothing in the tree
// declares it): how often a card was shown on this device and in all, and when it was first shown (-1: never),
// which app.inapp.messages.CardImpressionTask counts on a card's first impression.
package model

class CampaignState {
    @JvmField
    var shownCount = 0L

    @JvmField
    var totalShownCount = 0L

    @JvmField
    var firstShownTime = -1L
}

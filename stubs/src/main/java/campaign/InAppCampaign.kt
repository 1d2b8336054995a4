// Stand-in for MoEngage in-app internal campaign.InAppCampaign (MoEngage SDK, not served; nothing in the tree declares it; the in-app files also name it campaign.Campaign, campaigns.Campaign, app.campaign.Campaign and meta.Campaign, its meta also details or meta): a stored campaign: its meta (id, template, a nudge's position, the delay before it shows, an event trigger, the expiry and the contexts it may show in) and its state.
package campaign

import position.NudgePosition

class InAppCampaign(@JvmField val campaignMeta: CampaignMeta, @JvmField val campaignState: CampaignState) {
    /** "general", or "smart" for a campaign that a trigger event starts (inapp.test.TestInAppEventProcessor). */
    @JvmField
    var campaignType = "general"

    class CampaignMeta(
        @JvmField val campaignId: String,
        @JvmField val templateType: String,
        @JvmField val position: NudgePosition? = null,
        @JvmField val delayConfig: DelayConfig = DelayConfig(0L),
        /** An event-triggered campaign's trigger; null for the others. */
        @JvmField val trigger: app.inapp.model.CampaignTrigger? = null,
        /** When the campaign expires, in seconds. */
        @JvmField val expiryTime: Long = 0L,
        /** Its display rules: the contexts it may show in (null or empty: any). */
        @JvmField val displayControl: DisplayControl = DisplayControl(Rules(null))
    )

    class DisplayControl(@JvmField val rules: Rules)

    class Rules(@JvmField val contexts: Set<String>?)

    /** How long after its trigger a delayed campaign shows, in seconds. */
    class DelayConfig(@JvmField val delay: Long)
}

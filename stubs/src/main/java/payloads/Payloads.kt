// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): a campaign's root container style, whose fullWidth makes its buttons span the width;
// kept by campaign id when a campaign is shown (none: the default style).
package payloads

import app.payload.CampaignData

object Payloads {
    @JvmField
    val rootStyles = HashMap<String, RootStyle>()

    @JvmStatic
    fun rootStyle(payload: CampaignData): RootStyle = rootStyles[payload.campaignId] ?: RootStyle(null)

    class RootStyle(@JvmField val fullWidth: Any?)
}

// Stand-in for MoEngage in-app internal HTML campaign payload (MoEngage SDK, not served; cards.ui3.ActionHandler
// names it InAppPayload, which app.inapp2 holds as another class): an HTML campaign, its assets and page.
package app.payload

import app.binding2.HtmlAssets

open class InAppPayload(base: CampaignData, @JvmField val htmlAssets: HtmlAssets?, @JvmField val payload: String) :
    CampaignData(base) {
    override val state: session.InAppType
        get() = session.InAppType.HTML
}

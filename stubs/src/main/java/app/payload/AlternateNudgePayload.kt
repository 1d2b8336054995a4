// Stand-in for MoEngage in-app internal app.payload.AlternateNudgePayload (MoEngage SDK, not served): an
// HTML nudge, its assets and page, where it sits, its size and the id of the view that shows it.
package app.payload

import app.binding2.HtmlAssets
import position.NudgePosition
import style.NudgeDimensions

class AlternateNudgePayload(
    base: CampaignData,
    @JvmField val htmlAssets: HtmlAssets?,
    @JvmField val payload: String,
    @JvmField val position: NudgePosition,
    @JvmField val dimensions: NudgeDimensions,
    @JvmField val viewId: Int
) : CampaignData(base)

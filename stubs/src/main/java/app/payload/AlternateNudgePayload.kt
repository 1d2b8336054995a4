// Stand-in for MoEngage in-app internal app.payload.AlternateNudgePayload (MoEngage SDK, not served): an
// HTML nudge, an HTML campaign (its assets and page) with where it sits, its size and the id of the view that shows it.
package app.payload

import app.binding2.HtmlAssets
import position.NudgePosition
import style.NudgeDimensions

class AlternateNudgePayload(
    base: CampaignData,
    htmlAssets: HtmlAssets?,
    payload: String,
    @JvmField val position: NudgePosition,
    @JvmField val dimensions: NudgeDimensions,
    @JvmField val viewId: Int
) : InAppPayload(base, htmlAssets, payload)

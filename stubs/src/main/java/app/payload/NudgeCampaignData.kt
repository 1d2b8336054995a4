// Stand-in for MoEngage in-app internal app.payload.NudgeCampaignData (MoEngage SDK, not served): a native nudge
// campaign and where on the screen it sits (an HTML nudge is app.payload.AlternateNudgePayload).
package app.payload

import position.NudgePosition

class NudgeCampaignData(base: CampaignData, @JvmField val position: NudgePosition) : CampaignData(base)

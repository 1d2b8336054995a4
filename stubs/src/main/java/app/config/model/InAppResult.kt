// Stand-in for MoEngage in-app internal app.config.model.InAppResult (MoEngage SDK, not served): the
// campaign cards.ui3.ActionHandler.parseInApp made from a campaign's JSON.
package app.config.model

import app.payload.CampaignData

class InAppResult(@JvmField val campaignData: CampaignData)

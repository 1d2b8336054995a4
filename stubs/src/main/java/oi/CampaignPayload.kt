// Stand-in for MoEngage's in-app campaign payload (oi.CampaignPayload, exists nowhere here): the
// campaign's id, name and context that app.util.SdkUtils.trackAutoDismiss reports.
package oi

import requests.CampaignContext

class CampaignPayload(
    @JvmField val campaignId: String,
    @JvmField val campaignName: String,
    @JvmField val campaignContext: CampaignContext
)

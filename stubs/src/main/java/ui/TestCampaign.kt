// Stand-in for MoEngage in-app internal ui.TestCampaign (MoEngage SDK, not served; nothing in the tree declares it): a test campaign: its id, attributes, start time and version.
package ui

import json.CampaignAttributes

class TestCampaign(
    @JvmField val campaignId: String,
    @JvmField val attributes: CampaignAttributes,
    @JvmField val startTime: Long,
    @JvmField val testInAppVersion: String?
)

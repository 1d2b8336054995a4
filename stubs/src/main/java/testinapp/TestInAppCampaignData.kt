// Stand-in for MoEngage in-app internal testinapp.TestInAppCampaignData (MoEngage SDK, not served; nothing in the tree declares it): the test campaign a push asks for.
package testinapp

class TestInAppCampaignData(@JvmField val campaignId: String, @JvmField val testInAppVersion: String?)

// Stand-in for MoEngage trigger internal trigger.campaign.CampaignPathCache (MoEngage SDK, not served;
// nothing in the tree declares it): the cache of campaign paths, of which app.push3.PushPayloadLogger
// logs the tag.
package trigger.campaign

class CampaignPathCache {
    @JvmField
    val tag = "TriggerEvaluator_1.2.0_CampaignPathCache"
}

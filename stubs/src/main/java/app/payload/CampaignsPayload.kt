// Stand-in for MoEngage in-app internal app.payload.CampaignsPayload (MoEngage SDK, not served; nothing in the
// tree declares it): the payloads of several campaigns handed out together, which the in-app log lines print.
package app.payload

class CampaignsPayload(@JvmField val campaigns: List<CampaignData>) {
    override fun toString(): String = "CampaignsPayload(campaigns=$campaigns)"
}

// Stand-in for MoEngage in-app's campaign identity (MoEngage SDK, not served; the in-app files also name it identity.CampaignIdentity, app.identity.CampaignIdentity and campaign.CampaignIdentity): the meta of a campaign on screen: its id, name and context, its type, the orientations it supports and the id of its view. ViewBinderFactory renders it in a log line; app.work.task.SdkTaskRunner reads its id and type when it is dismissed; its kinds are campaign.PopupCampaignMeta, HtmlCampaignMeta and NudgeCampaignMeta.
package app.campaign

open class CampaignIdentity {
    @JvmField
    var campaignId = ""

    @JvmField
    var campaignName = ""

    /** The campaign's context (the contexts it may show in), as its payload gives it. */
    @JvmField
    var campaignContext: Any? = null

    /** "NON_INTRUSIVE" for a nudge, else intrusive. */
    @JvmField
    var inAppType = ""

    /** The orientations (ScreenOrientation names) the campaign may show in. */
    @JvmField
    var supportedOrientations: Set<String> = emptySet()

    /** The id of the campaign's view in the activity, -1 before it is shown. */
    @JvmField
    var viewId = -1

    override fun toString(): String = "${javaClass.simpleName}(campaignId=$campaignId, campaignName=$campaignName, inAppType=$inAppType)"
}

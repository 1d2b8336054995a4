// Stand-in for MoEngage in-app's campaign identity (MoEngage SDK, not served): ViewBinderFactory only casts to it and renders it (toString) in a log line; app.work.task.SdkTaskRunner reads its id and type when it is dismissed.
package app.campaign

class CampaignIdentity {
    @JvmField
    var campaignId = ""

    /** "NON_INTRUSIVE" for a nudge, else intrusive. */
    @JvmField
    var inAppType = ""
}

// Stand-in for MoEngage push log lines (app.push.PushLogMessages, exist nowhere here) that
// app.util.SdkUtils' push helpers print.
package app.push

object PushLogMessages {
    @JvmField val ACTIONS_PARSE_FAILED: () -> Any? = { "PushBase getActions() : could not read the actions" }
    @JvmField val STORE_SKIPPED: () -> Any? = { "PushBase saveCampaign() : campaign left out of the inbox" }
    @JvmField val STORE_FAILED: () -> Any? = { "PushBase saveCampaign() : could not store the campaign" }
    @JvmField val QUERY_PARAMS_FAILED: () -> Any? = { "PushBase appendQueryParameters() : could not add the parameters" }
    @JvmField val CANCEL_ALARM: () -> Any? = { "PushBase cancelScheduledNotification() : cancelling the alarm" }
    @JvmField val RENDER_FAILED: () -> Any? = { "PushBase renderNotification() : could not hand on the render job" }
    @JvmField val BUNDLE_CONVERSION_FAILED: () -> Any? = { "PushBase bundleToJsonString() : could not convert a value" }
}

// Stand-in for MoEngage push internal pushbuilder.BitmapMessage (MoEngage SDK, not served; nothing in the tree
// declares it): the log line of app.sdk.core.ComponentHub's static image for a campaign.
package pushbuilder

import uj.NotificationPayload

class BitmapMessage(@JvmField val payload: NotificationPayload, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "PushBase_RichImageHelper buildStaticImage() : image downloaded, campaign " + payload.campaignId
}

// Stand-in for MoEngage push internal pushbuilder.PayloadMessage (MoEngage SDK, not served; nothing in the tree
// declares it): the log lines of app.sdk.core.ComponentHub's animated image for a campaign, by kind.
package pushbuilder

import uj.NotificationPayload

class PayloadMessage(@JvmField val helper: RichImageHelper, @JvmField val payload: NotificationPayload, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = helper.tag + when (kind) {
        0 -> " buildAnimatedImage() : not a gif or webp image, campaign " + payload.campaignId
        else -> " buildAnimatedImage() : animated image saved, campaign " + payload.campaignId
    }
}

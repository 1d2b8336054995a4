// Stand-in for MoEngage push internal errorlog.ThrowableMessage (MoEngage SDK, not served; nothing in the tree
// declares it): the log line of a failed image download in app.sdk.core.ComponentHub.
package errorlog

import pushbuilder.RichImageHelper

class ThrowableMessage(@JvmField val kind: Int, @JvmField val helper: RichImageHelper, @JvmField val throwable: Throwable) : () -> Any? {
    override fun invoke(): Any? = helper.tag + " buildAnimatedImage() : " + throwable.message
}

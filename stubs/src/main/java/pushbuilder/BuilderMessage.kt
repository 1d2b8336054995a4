// Stand-in for MoEngage push internal pushbuilder.BuilderMessage (MoEngage SDK, not served; nothing in the tree
// declares it): the log lines of app.sdk.core.ComponentHub's text style and large icon, by kind.
package pushbuilder

import app.sdk.core.ComponentHub

class BuilderMessage(@JvmField val hub: ComponentHub, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = hub.quaternary.toString() + when (kind) {
        3 -> " applyTextStyle() : "
        else -> " setLargeIconIfRequired() : "
    }
}

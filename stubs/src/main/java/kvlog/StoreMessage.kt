// Stand-in for MoEngage core internal kvlog.StoreMessage (MoEngage SDK, not served; nothing in the tree
// declares it): the log lines of app.sdk.core.ComponentHub's key-value store calls, by kind.
package kvlog

import app.sdk.core.ComponentHub

class StoreMessage(@JvmField val hub: ComponentHub, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = hub.quaternary.toString() + when (kind) {
        0 -> " get() : "
        1 -> " put() : "
        2 -> " update() : "
        else -> " insert() : "
    }
}

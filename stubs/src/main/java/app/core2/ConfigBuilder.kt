// Stand-in for a library internal merged under app.core2.ConfigBuilder (not served; nothing in the tree
// declares it): the builder of a transport context (kind 14), which keeps the priority it is given.
package app.core2

import priority.Priority

class ConfigBuilder(@JvmField val kind: Int) {
    @JvmField
    var priority: Priority? = null

    fun setPriority(priority: Priority): ConfigBuilder {
        this.priority = priority
        return this
    }
}

// Stand-in for a library internal merged under app.core2.ConfigBuilder (not served; nothing in the tree
// declares it): the builder of a transport context (kind 14), which keeps the priority it is given, and the
// backend name and extras that app.sdk.core.ComponentHub (which names it helpers.DeliveryContextBuilder) sets.
package app.core2

import app.transport.event.TransportContext
import priority.Priority

class ConfigBuilder(@JvmField val kind: Int) {
    @JvmField
    var priority: Priority? = null

    @JvmField
    var backendName: String? = null

    @JvmField
    var extras: ByteArray? = null

    fun setPriority(priority: Priority): ConfigBuilder {
        this.priority = priority
        return this
    }

    fun setBackendName(name: String): ConfigBuilder {
        backendName = name
        return this
    }

    fun build(): TransportContext =
        TransportContext(backendName ?: throw IllegalStateException("Missing required properties: backendName"), extras, priority)
}

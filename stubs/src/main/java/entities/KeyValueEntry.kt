// Stand-in for MoEngage core internal entities.KeyValueEntry (MoEngage SDK, not served; nothing in the tree
// declares it): one row of an instance's KEY_VALUE_STORE table, as app.sdk.core.ComponentHub reads and writes it.
package entities

class KeyValueEntry(@JvmField val id: Long, @JvmField val key: String, @JvmField val value: String, @JvmField val timestamp: Long) {
    @JvmField
    val kind = 0
}

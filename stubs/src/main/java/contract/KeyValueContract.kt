// Stand-in for MoEngage core internal contract.KeyValueContract (MoEngage SDK, not served; nothing in the tree
// declares it): the columns of the KEY_VALUE_STORE table.
package contract

object KeyValueContract {
    @JvmField
    val PROJECTION = arrayOf("_id", "key", "value", "timestamp")
}

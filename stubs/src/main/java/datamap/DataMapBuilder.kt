// Stand-in for MoEngage core internal datamap.DataMapBuilder (MoEngage SDK, not served; nothing in the
// tree declares it; app.state2.UserStateData names it data.DataMapBuilder): the data a user event
// carries, a map built key by key; the cards and in-app syncs (OperationQueue.syncIdentities,
// MetaSyncManager) read its identities and user id.
package datamap

class DataMapBuilder {
    @JvmField
    val data = LinkedHashMap<String, Any?>()

    /** The map stored under the key (a user state's "identities"), null when there is none. */
    fun get(key: String): Map<*, *>? = data[key] as? Map<*, *>

    /** The user id the data carries under "id", null when there is none. */
    fun getUserId(): String? = data["id"] as? String

    override fun toString(): String = data.toString()
}

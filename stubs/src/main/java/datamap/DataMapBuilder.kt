// Stand-in for MoEngage core internal datamap.DataMapBuilder (MoEngage SDK, not served; nothing in the
// tree declares it; app.state2.UserStateData names it data.DataMapBuilder): the data a user event
// carries, a map built key by key.
package datamap

class DataMapBuilder {
    @JvmField
    val data = LinkedHashMap<String, Any?>()

    override fun toString(): String = data.toString()
}

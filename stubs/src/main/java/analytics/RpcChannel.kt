// Stand-in for a connection holder of Play services measurement (not served; nothing in the tree declares it): its connection to the profile store, made on connect.
package analytics

class RpcChannel {
    @JvmField
    val connection = Connection()

    class Connection {
        @JvmField
        val profileStore = ProfileStore()

        fun connect() {
            profileStore.connected = true
        }
    }
}

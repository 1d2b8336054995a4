// Stand-in for the profile store of Play services measurement (not served; nothing in the tree declares it): the app profiles by app id.
package analytics

class ProfileStore {
    @JvmField
    val records = HashMap<String, ProfileRecord>()

    @JvmField
    var connected = false

    fun getRecord(appId: String): ProfileRecord? = synchronized(records) { records[appId] }
}

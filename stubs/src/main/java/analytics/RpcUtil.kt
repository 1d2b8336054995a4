// Stand-in for the service helper of Play services measurement (not served; nothing in the tree declares it): the consent given per app, a profile's app instance id, and
// its warning log.
package analytics

import android.util.Log

class RpcUtil {
    @JvmField
    val consents = HashMap<String, ConsentSettings>()

    fun consentFor(appId: String): ConsentSettings = consents[appId] ?: ConsentSettings(true)

    fun query(record: ProfileRecord): Profile = Profile(record.appInstanceId)

    fun getLogger(): Logger = Logger()

    class Profile(private val appInstanceId: String?) {
        fun getAppInstanceId(): String? = appInstanceId
    }

    class Logger {
        @JvmField
        val warn = Level()
    }

    class Level {
        fun log(message: String) {
            Log.w("FA", message)
        }
    }

    companion object {
        @JvmStatic
        fun requireConnected(store: ProfileStore) {
            if (!store.connected) throw IllegalStateException("Not connected")
        }
    }
}

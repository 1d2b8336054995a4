// Stand-in for Firebase internal fetch.FetchManager (Firebase Remote Config, not in the build; nothing
// in the tree declares it): the config fetcher and its metadata (the last fetch's status and time) in
// shared preferences.
package fetch

import android.content.SharedPreferences

class FetchManager(@JvmField val metadata: Metadata) {
    class Metadata(@JvmField val prefs: SharedPreferences) {
        @JvmField
        val lock = Any()

        /** Status 1: the last fetch failed. */
        fun onNetworkError() = setStatus(1)

        fun onFetchError() = setStatus(1)

        private fun setStatus(status: Int) {
            synchronized(lock) { prefs.edit().putInt("last_fetch_status", status).apply() }
        }
    }
}

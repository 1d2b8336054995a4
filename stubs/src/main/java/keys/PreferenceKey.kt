// Stand-in for Zoho SalesIQ's preference keys (Mobilisten, not served; renamed here keys.PreferenceKey):
// each names its entry in the chat's preferences.
package keys

enum class PreferenceKey(val key: String) {
    IsLoggerEnabled("isloggerenabled")
}

/*
 * Builds a log line on demand, prefixed with the instance tag. Ids 0 and 1 give fixed texts, and
 * any other id gives a bare onAppOpen() prefix.
 */
package logs

import app.core2.SdkInstance

class AssetCacheLogMessage(
    private val sdkInstance: SdkInstance,
    private val messageId: Int
) : Function0<String> {
    // messageId selects which log message is built
    override fun invoke(): String {
        return when (messageId) {
            0 -> "${sdkInstance.tag} clearHtmlAssetsCache() : clearing html assets"
            1 -> "${sdkInstance.tag} onAppOpen() : Processing app open"
            else -> "${sdkInstance.tag} onAppOpen() : "
        }
    }
}

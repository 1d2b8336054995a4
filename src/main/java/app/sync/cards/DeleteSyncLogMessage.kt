/*
 * Lazily builds a log line from the view manager's tag and the request JSON, labelled deleteCards,
 * syncCards or syncStats by index; any index past 1 gives syncStats.
 */
package app.sync.cards

import app.inapp.InAppViewManager

internal class DeleteSyncLogMessage(
    private val viewManager: InAppViewManager,
    private val jsonBody: String,
    private val index: Int
) :
    () -> String {
    override fun invoke(): String {
        return when (index) {
            0 -> "${viewManager.tag} deleteCards(): jsonBody: $jsonBody"
            1 -> "${viewManager.tag} syncCards(): jsonBody: $jsonBody"
            else -> "${viewManager.tag} syncStats(): jsonBody: $jsonBody"
        }
    }
}

/*
 * Lazily builds a log prefix from the view manager's tag and a deleteCards, syncCards or syncStats
 * label chosen by index, with any index past 1 giving syncStats.
 */
package app.sync.cards

import app.inapp.InAppViewManager

internal class SyncLogTag(private val viewManager: InAppViewManager, private val index: Int) : () -> String {
    override fun invoke(): String {
        return when (index) {
            0 -> "${viewManager.tag} deleteCards() : "
            1 -> "${viewManager.tag} syncCards() : "
            else -> "${viewManager.tag} syncStats() : "
        }
    }
}

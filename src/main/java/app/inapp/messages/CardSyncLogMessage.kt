/*
 * Builds log strings for the card sync queue, chosen by a type code and reading the queue's fields
 * only when invoked. Codes 6 and 8 treat the queue field as a List and report its size. Any code
 * outside 0 to 8 falls to the last message.
 */
package app.inapp.messages

class CardSyncLogMessage(
    val target: OperationQueue,
    val type: Int
) : () -> String {
    override fun invoke(): String {
        return when (type) {
            0 -> "${target.queueKey} fetchCardsFromServer() : Account or " +
                "SDK Disabled."
            1 -> "${target.queueKey} fetchCardsFromServer() : "
            2 -> "${target.queueKey} fetchUserIdentitiesAndSyncCards():"
            3 -> "${target.queueKey} fetchUserIdentitiesAndSyncCards(): " +
                "user identity: ${target.executor}"
            4 -> "${target.queueKey} fetchUserIdentitiesAndSyncCards(): " +
                "previouslySyncedUID: ${target.separator}"
            5 -> "${target.queueKey} syncCards(): Sync already in " +
                "progress, adding to pendingImmediateSyncs"
            // The cast throws if the queue field holds something other than a List.
            6 -> "${target.queueKey} syncCards(): pendingImmediateSyncs: " +
                "${(target.queue as List<*>).size}"
            7 -> "${target.queueKey} syncCards(): triggering cards sync"
            8 -> "${target.queueKey} triggerPendingSync(): pendingImmediateSyncs: " +
                "${(target.queue as List<*>).size}"
            else -> "${target.queueKey} triggerPendingSync(): "
        }
    }
}

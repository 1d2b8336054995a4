/*
 * Produces meta-sync log lines on demand, prefixed with MetaSyncManager.TAG and chosen by variant,
 * with every variant above 10 giving the bare triggerPendingSync text. Variants 1, 5 and 10 read
 * identities, userId or pendingRequests only when invoked, so they show the manager's state at
 * logging time.
 */
package app.inapp

internal class MetaSyncLogMessage(
  private val syncState: MetaSyncManager,
  private val variant: Int
) : Function0<String> {
  override fun invoke(): String = when (variant) {
    0 -> "${syncState.TAG} fetchUserIdentitiesAndSyncMeta():"
    1 -> "${syncState.TAG} fetchUserIdentitiesAndSyncMeta(): user identity: ${syncState.identities}, uid: ${syncState.userId}"
    2 -> "${syncState.TAG} isServerSyncRequired(): "
    3 -> "${syncState.TAG} resetMetaSyncStatus() : Reset InApp Meta sync status"
    4 -> "${syncState.TAG} syncMeta(): Sync already in progress, adding to pendingImmediateSyncs"
    5 -> "${syncState.TAG} syncMeta(): pendingImmediateSyncs: ${syncState.pendingRequests.size}"
    6 -> "${syncState.TAG} syncMeta() : will try syncing meta"
    7 -> "${syncState.TAG} syncMeta() : Meta Sync API Failed"
    8 -> "${syncState.TAG} syncMeta() : Account or SDK Disabled."
    9 -> "${syncState.TAG} syncMeta() : "
    10 -> "${syncState.TAG} triggerPendingSync(): pendingImmediateSyncs: ${syncState.pendingRequests.size}"
    else -> "${syncState.TAG} triggerPendingSync(): "
  }
}

// Stand-in for a Zoho SalesIQ internal (app.coroutines.SyncLocks; Mobilisten, not served): the lock that
// lets one incoming chat message be stored and notified at a time.
package app.coroutines

import kotlinx.coroutines.sync.Mutex

object SyncLocks {
    val messageMutex = Mutex()
}

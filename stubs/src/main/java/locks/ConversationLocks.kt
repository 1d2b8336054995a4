// Stand-in for Zoho SalesIQ's conversation lock (Mobilisten, not served; renamed here locks.ConversationLocks):
// one mutex that the conversation clean-up steps run under.
package locks

import kotlinx.coroutines.sync.Mutex

object ConversationLocks {
    val mutex = Mutex()
}

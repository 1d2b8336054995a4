// Stand-in for MoEngage cards' sync request (MoEngage SDK, not served; cards.ui3.CardActionHandler2 names it
// model.SyncRequest): a finished cards sync: whether the screen should refresh, what set the sync off, and
// the screen it was made for (an app.parcel2.DismissClickListener with its key); ViewBinderFactory renders it
// in a log line.
package app.sync

import cardtypes.SyncType

class SyncRequest(@JvmField val shouldSync: Boolean, @JvmField val syncType: SyncType, @JvmField val payload: Any?) {
    override fun toString(): String = "SyncRequest(shouldSync=$shouldSync, syncType=$syncType, payload=$payload)"
}

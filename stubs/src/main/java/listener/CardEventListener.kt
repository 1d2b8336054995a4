// Stand-in for MoEngage cards internal listener.CardEventListener (MoEngage SDK, not served; nothing in the
// tree declares it): hears the outcome of a cards sync (cards.ui3.CardActionHandler2 is the inbox's).
package listener

import app.sync.SyncRequest

interface CardEventListener {
    fun onCardAction(syncRequest: SyncRequest?)
}

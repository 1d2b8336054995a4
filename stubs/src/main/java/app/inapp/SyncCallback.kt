// Stand-in for MoEngage in-app internal app.inapp.SyncCallback (MoEngage SDK, not served; nothing in the tree declares it): what app.inapp.MetaSyncManager calls with the context when a meta sync succeeds or fails.
package app.inapp

import android.content.Context

fun interface SyncCallback {
    fun invoke(context: Context)
}

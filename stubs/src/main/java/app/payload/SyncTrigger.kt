// Stand-in for MoEngage in-app internal app.payload.SyncTrigger (MoEngage SDK, not served; nothing in the tree declares it): what asks for an in-app meta sync (app.inapp.MetaSyncManager.processSyncRequest); IMMEDIATE syncs for the user state given.
package app.payload

enum class SyncTrigger {
    IMMEDIATE
}

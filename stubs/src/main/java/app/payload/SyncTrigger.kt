// Stand-in for MoEngage in-app internal app.payload.SyncTrigger (MoEngage SDK, not served; nothing in the tree
// declares it): what set an in-app meta sync off; an immediate sync with the user's state goes at once
// (app.inapp.MetaSyncManager), the others only when the stored campaigns are stale.
package app.payload

enum class SyncTrigger {
    IMMEDIATE
}

// Stand-in for MoEngage core internal rf.SyncFailureException (MoEngage SDK, not served; nothing in the tree
// declares it): a sync's API call failed (app.inapp.MetaSyncManager tracks a failed meta sync on it).
package rf

class SyncFailureException(message: String) : Exception(message)

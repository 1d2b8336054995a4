// Stand-in for MoEngage cards internal be.SyncInterval (MoEngage SDK, not served; nothing in the tree declares it): how long (seconds) the cards wait between syncs for each trigger: app open, inbox open, pull to refresh, user activity and an immediate sync. cards.repository.CardRepositoryImpl stores it as JSON.
package be

class SyncInterval(
    @JvmField val appOpen: Long,
    @JvmField val appInbox: Long,
    @JvmField val pullToRefresh: Long,
    @JvmField val userActivity: Long,
    @JvmField val immediate: Long
) {
    /** How long (ms) the cards' stats wait between syncs (app.inapp.messages.CardTrackingTask): an app-open interval. */
    @JvmField
    val statsSyncInterval = appOpen * 1000

    override fun toString(): String =
        "SyncInterval(appOpen=$appOpen, appInbox=$appInbox, pullToRefresh=$pullToRefresh, userActivity=$userActivity, immediate=$immediate)"
}

// Stand-in for MoEngage core internal sync.batch.SyncType (MoEngage SDK, not served; nothing in the tree
// declares it): what set a data sync (sync.batch.CoreActions) off: the user's identifiers set or changed
// (app.user.UserIdentityHandler), a flush-triggering event or a full event batch (app.color.ValueHolder).
package sync.batch;

public enum SyncType {
    USER_IDENTIFIER_SET_OR_UPDATE,
    EVENT_TRIGGERED_DATA_FLUSH,
    EVENT_BATCH_COUNT_LIMIT_REACHED
}

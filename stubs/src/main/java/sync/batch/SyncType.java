// Stand-in for MoEngage core internal sync.batch.SyncType (MoEngage SDK, not served; nothing in the tree declares it;
// s9-identity owns it, written here with the values app.color.ValueHolder names): why a data sync runs.
package sync.batch;

public enum SyncType {
    EVENT_TRIGGERED_DATA_FLUSH,
    EVENT_BATCH_COUNT_LIMIT_REACHED
}

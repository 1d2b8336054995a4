package y6;

/**
 * Owner of the CardSyncManager (Play services' ListenerHolder) that listener stubs dispatch their events through.
 */
public interface ListenerHolder {
    com.google.android.gms.common.api.internal.ListenerHolder getHolder();

    void release();

    void setHolder(com.google.android.gms.common.api.internal.ListenerHolder cardSyncManager);
}

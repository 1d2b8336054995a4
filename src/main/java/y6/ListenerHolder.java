package y6;

import b6.CardSyncManager;

/**
 * Owner of the CardSyncManager that listener stubs dispatch their events through.
 */
public interface ListenerHolder {
    CardSyncManager getHolder();

    void release();

    void setHolder(CardSyncManager cardSyncManager);
}

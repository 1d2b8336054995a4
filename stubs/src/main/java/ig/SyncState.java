// Stand-in for MoEngage core internal ig.SyncState (MoEngage SDK, not served; nothing in the tree declares it): the
// stored remote-logging window of an instance (app.log.RemoteLogManager): its level, when it ends (-1: never) and
// whether it is on.
package ig;

public final class SyncState {
    public final int level;
    public final long nextSyncTime;
    public final boolean enabled;

    public SyncState(int level, long nextSyncTime, boolean enabled) {
        this.level = level;
        this.nextSyncTime = nextSyncTime;
        this.enabled = enabled;
    }
}

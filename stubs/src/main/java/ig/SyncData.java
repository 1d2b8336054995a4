// Stand-in for MoEngage core internal ig.SyncData (MoEngage SDK, not served; nothing in the tree declares it): a
// remote-logging window asked for an instance (app.log.RemoteLogManager.scheduleSetup): its level and when it ends.
package ig;

public final class SyncData {
    public final int level;
    public final long endTime;

    public SyncData(int level, long endTime) {
        this.level = level;
        this.endTime = endTime;
    }
}

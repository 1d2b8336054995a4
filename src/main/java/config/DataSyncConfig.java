/*
 * Holds the periodic and background sync switches and the periodic interval. One constructor takes
 * decoded values with a mask of the fields seen; the other sets defaults.
 */
package config;

public final class DataSyncConfig {
    public static final DataSyncConfigCompanion Companion = new DataSyncConfigCompanion();
    public final boolean isBackgroundSyncEnabled;
    public final boolean isPeriodicSyncEnabled;
    public final long periodicSyncInterval;

    /**
     * Bits 1, 2 and 4 stand for the three fields in serializer order. A mask of 5 lacks the
     * interval, so construction does not complete.
     */
    public DataSyncConfig(int seenFields, boolean isPeriodicSyncEnabled, long periodicSyncInterval, boolean isBackgroundSyncEnabled) {
        // all three fields are required
        if (7 != (seenFields & 7)) {
            sp.a_2.i0(seenFields, 7, DataSyncConfigSerializer.INSTANCE.e());
            throw null;
        }
        this.isPeriodicSyncEnabled = isPeriodicSyncEnabled;
        this.periodicSyncInterval = periodicSyncInterval;
        this.isBackgroundSyncEnabled = isBackgroundSyncEnabled;
    }

    /**
     * Both syncs are on by default, and the interval starts at -1.
     */
    public DataSyncConfig() {
        this.isPeriodicSyncEnabled = true;
        this.periodicSyncInterval = -1L;
        this.isBackgroundSyncEnabled = true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(isPeriodicSyncEnabled=");
        sb.append(this.isPeriodicSyncEnabled);
        sb.append(", periodicSyncInterval=");
        sb.append(this.periodicSyncInterval);
        sb.append(", isBackgroundSyncEnabled=");
        sb.append(this.isBackgroundSyncEnabled);
        sb.append(')');
        return sb.toString();
    }
}

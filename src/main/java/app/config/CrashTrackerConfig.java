/*
 * Holds an immutable crash-tracking setting pair, an on/off status and a cache duration, with
 * value-based equality, hashing and a readable string form.
 */
package app.config;

public final class CrashTrackerConfig {
    public final long cacheDuration;
    public final boolean status;

    public CrashTrackerConfig(boolean status, long cacheDuration) {
        this.status = status;
        this.cacheDuration = cacheDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrashTrackerConfig)) {
            return false;
        }
        CrashTrackerConfig crashTrackerConfig = (CrashTrackerConfig) obj;
        return this.status == crashTrackerConfig.status && this.cacheDuration == crashTrackerConfig.cacheDuration;
    }

    @Override
    public final int hashCode() {
        // The boolean part uses the same 1231/1237 constants as Boolean.hashCode, scaled by 31
        // before adding the folded duration; e.g. status true, duration 0 gives 1231*31 = 38161.
        int result = (this.status ? 1231 : 1237) * 31;
        long duration = this.cacheDuration;
        return result + ((int) (duration ^ (duration >>> 32)));
    }

    @Override
    public final String toString() {
        return "CrashTrackerConfig(status=" + this.status + ", cacheDuration=" + this.cacheDuration + ')';
    }
}

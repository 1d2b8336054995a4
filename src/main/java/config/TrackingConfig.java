/*
 * Holds carrier and device-attribute tracking flags, screen-name settings, and the opted-out
 * activities both as given and as a name set that always includes the defaults.
 */
package config;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TrackingConfig {
    public static final TrackingConfigCompanion Companion = new TrackingConfigCompanion();
    public final boolean isCarrierTrackingEnabled;
    public final boolean isDeviceAttributeTrackingEnabled;
    public final Set optedOutActivities;
    public final LinkedHashSet optedOutActivityNames;
    public final ScreenNameTrackingConfig screenNameTrackingConfig;

    /**
     * Each Class becomes its getName() in an insertion-ordered set, so duplicates collapse and
     * caller classes precede the defaults added last; a null set yields only the defaults, and a
     * non-Class element throws ClassCastException. Example: {A.class, B.class} gives [A's name,
     * B's name, the default name].
     */
    public TrackingConfig(boolean isCarrierTrackingEnabled, boolean isDeviceAttributeTrackingEnabled, Set optedOutActivities, ScreenNameTrackingConfig screenNameTrackingConfig) {
        this.isCarrierTrackingEnabled = isCarrierTrackingEnabled;
        this.isDeviceAttributeTrackingEnabled = isDeviceAttributeTrackingEnabled;
        this.optedOutActivities = optedOutActivities;
        this.screenNameTrackingConfig = screenNameTrackingConfig;
        this.optedOutActivityNames = new LinkedHashSet();
        if (optedOutActivities != null) {
            Iterator it = optedOutActivities.iterator();
            while (it.hasNext()) {
                this.optedOutActivityNames.add(((Class) it.next()).getName());
            }
        }
        this.optedOutActivityNames.addAll(OptOutDefaults.defaultOptedOutActivityNames);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("(isCarrierTrackingEnabled=").append(this.isCarrierTrackingEnabled).append(", isDeviceAttributeTrackingEnabled=").append(this.isDeviceAttributeTrackingEnabled).append(", optedOutActivityNames=").append(this.optedOutActivityNames).append(",screenNameTrackingConfig=").append(this.screenNameTrackingConfig).append(')');
        return builder.toString();
    }
}

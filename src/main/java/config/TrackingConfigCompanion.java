/*
 * Builds the default TrackingConfig with both tracking flags on, and returns a new
 * ConfigSerializer(2) on every serializer() call.
 */
package config;

import java.util.Set;

import serialization.ConfigSerializer;

public final class TrackingConfigCompanion {
    public static TrackingConfig defaultConfig() {
        Set emptySet = hp.r_2.p;
        ScreenNameTrackingConfig.Companion.getClass();
        return new TrackingConfig(true, true, emptySet, new ScreenNameTrackingConfig());
    }

    public final sq.b_2 serializer() {
        return new ConfigSerializer(2);
    }
}

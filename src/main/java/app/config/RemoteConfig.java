/*
 * Groups the status, analytics and caching switches with a RemoteSettings object into one
 * immutable holder.
 */
package app.config;

import settings.RemoteSettings;

public final class RemoteConfig {
    public final boolean analyticsEnabled;
    public final boolean cacheEnabled;
    public final RemoteSettings remoteSettings;
    public final boolean statusEnabled;

    /**
     * Callers must pass the booleans as status, analytics, cache, which differs from the field
     * declaration order.
     */
    public RemoteConfig(boolean statusEnabled, boolean analyticsEnabled, boolean cacheEnabled, RemoteSettings remoteSettings) {
        this.statusEnabled = statusEnabled;
        this.analyticsEnabled = analyticsEnabled;
        this.cacheEnabled = cacheEnabled;
        this.remoteSettings = remoteSettings;
    }
}

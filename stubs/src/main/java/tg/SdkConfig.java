// Stand-in for MoEngage core internal tg.SdkConfig (MoEngage SDK, not served; nothing in the tree declares it): an
// instance's settings with another remote log config (app.log.RemoteLogManager.updateRemoteLogging).
package tg;

import app.config.model.InstanceConfig;
import config.LogConfig;

public final class SdkConfig {
    /** The settings with the given log config; the other settings stay as they are. */
    public static InstanceConfig withLogConfig(InstanceConfig config, LogConfig logConfig) {
        config.logConfig = logConfig;
        return config;
    }
}

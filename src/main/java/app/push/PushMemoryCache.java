/*
 * Removes campaign entries from a process-wide map shared by every instance, logging each step
 * through the SDK instance's logger.
 */
package app.push;

import app.config.model.SdkInstance;
import app.log.RemoteLogger;
import java.util.HashMap;
import support.RuntimeHelpers;
import validation.StringUtils;

public final class PushMemoryCache {
    public static final HashMap cache = new HashMap();

    public final SdkInstance sdkInstance;
    public final String tag;

    public PushMemoryCache(SdkInstance sdkInstance) {
        RuntimeHelpers.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
        this.tag = "PushBase_9.1.0_MemoryCache";
    }

    public final void removeCampaign(String campaignId) {
        boolean isNullOrEmpty = StringUtils.isNullOrEmpty(campaignId);
        SdkInstance sdkInstance = this.sdkInstance;
        // A null or empty id is only logged; the map is left untouched.
        if (isNullOrEmpty) {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new ConfigChangeHandler(this, 0), 7);
            return;
        }
        // Removing an id that is not present is not an error; any throwable is logged at level 1
        // instead of escaping.
        try {
            cache.remove(campaignId);
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new DelayedNavigation(this, campaignId, 0), 7);
        } catch (Throwable e) {
            RemoteLogger.log(sdkInstance.logger, 1, e, null, new ConfigChangeHandler(this, 1), 4);
        }
    }
}

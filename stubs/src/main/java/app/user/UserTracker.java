// Stand-in for MoEngage core internal app.user.UserTracker (MoEngage SDK, not served; nothing in the tree
// declares it): the user attribute tracker of one SDK instance, of which the first-commit log lines
// (app.identity.ProcessLogMessage kind 2, UserAttributeLogMessage, UserTrackingLogMessage) read only the tag.
package app.user;

import app.config.model.SdkInstance;

public final class UserTracker {
    public final SdkInstance sdkInstance;
    public final String tag = "Core_UserTracker";

    public UserTracker(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }
}

// Stand-in for MoEngage core internal app.tracking.UserManager (MoEngage SDK, not served; nothing in the tree
// declares it; user.identity.IdentityManager names it users.UserManager): the user-event notifier of one SDK
// instance, made once per app id by IdentityManager.getUserManager. (Written by s9-identity with the members
// IdentityManager needs; s9-valueholder owns it: ValueHolder's track calls join it.)
package app.tracking;

import app.config.model.SdkInstance;

public final class UserManager {
    public final SdkInstance sdkInstance;

    public UserManager(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }
}

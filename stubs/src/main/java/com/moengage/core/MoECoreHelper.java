// Stand-in for MoEngage's com.moengage.core.MoECoreHelper (MoEngage SDK, not served): signing the
// user out of analytics first sends what was tracked for them, so the next user's data goes in a batch of its own;
// the user-state observers hear the logout start and end (user.identity.IdentityManager).
package com.moengage.core;

import android.content.Context;

import com.moengage.core.internal.data.reports.ReportsManager;

public final class MoECoreHelper {
    public static void logoutUser(Context context) {
        // The observers registered with user.identity.IdentityManager hear the logout start and end.
        app.config.model.SdkInstance sdkInstance = registry.SdkRegistry.defaultInstance;
        if (sdkInstance != null) {
            user.identity.IdentityManager.onLogoutStarted(sdkInstance, false);
        }
        ReportsManager.onAppClose(context);
        if (sdkInstance != null) {
            user.identity.IdentityManager.onLogoutCompleted(sdkInstance, false);
        }
    }
}

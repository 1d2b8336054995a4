// Stand-in for MoEngage in-app internal ui.FocusUtils (MoEngage SDK, not served): what app.inapp.ActivityTracker
// does around an in-app view: the view that holds focus on the screen gives it up before the in-app view is
// added, and when the app goes to the background an instance's queued campaign shows are dropped.
package ui;

import android.content.Context;
import android.view.View;

import app.config.model.SdkInstance;
import app.inapp.InAppInstanceRegistry;
import app.log.RemoteLogger;

public final class FocusUtils {
    private FocusUtils() {
    }

    public static void resetFocus(View focused, SdkInstance sdkInstance) {
        if (focused != null) {
            RemoteLogger.log(sdkInstance.logger, 0, null, null,
                    () -> "InApp_9.1.0_FocusUtils resetFocus() : clearing the focus of view " + focused.getId(), 7);
            focused.clearFocus();
        }
    }

    public static void clearSdkState(Context context, SdkInstance sdkInstance) {
        InAppInstanceRegistry.get(sdkInstance).pendingCampaignIds.clear();
    }
}

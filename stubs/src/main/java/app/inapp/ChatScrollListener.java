// Stand-in for an R8-merged MoEngage in-app log line holder (app.inapp.ChatScrollListener, MoEngage SDK, not
// served; app.chat.ui.ChatScrollListener is another class): the fixed lines app.inapp.ActivityTracker logs.
package app.inapp;

import kotlin.jvm.functions.Function0;

public final class ChatScrollListener implements Function0<String> {
    public static final ChatScrollListener viewAddFailed = new ChatScrollListener(0);
    public static final ChatScrollListener activityResumed = new ChatScrollListener(1);
    public static final ChatScrollListener activityChanged = new ChatScrollListener(2);
    public static final ChatScrollListener metricsReset = new ChatScrollListener(3);
    public static final ChatScrollListener metricsError = new ChatScrollListener(4);
    public static final ChatScrollListener syncStart = new ChatScrollListener(5);

    public final int kind;

    public ChatScrollListener(int kind) {
        this.kind = kind;
    }

    @Override
    public String invoke() {
        String tag = "InApp_9.1.0_InAppModuleManager ";
        switch (kind) {
            case 0:
                return tag + "addInAppView() : the in-app view could not be added";
            case 1:
                return tag + "setCurrentActivity() : an activity resumed";
            case 2:
                return tag + "setCurrentActivity() : another activity is in front, resetting the metrics";
            case 3:
                return tag + "resetMetrics() : resetting the screen metrics";
            case 4:
                return tag + "resetMetrics() : the metrics could not be reset";
            default:
                return tag + "sync() : the app went to the background";
        }
    }
}

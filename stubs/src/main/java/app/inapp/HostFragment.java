// Stand-in for an R8-merged MoEngage in-app log line (app.inapp.HostFragment, MoEngage SDK, not served): the steps
// app.inapp.ActivityTracker logs for each in-app controller when the app goes to the background.
package app.inapp;

import kotlin.jvm.functions.Function0;

public final class HostFragment implements Function0<String> {
    public final Object controller;
    public final int kind;

    public HostFragment(Object controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        String tag = "InApp_9.1.0_InAppModuleManager sync() : ";
        switch (kind) {
            case 24:
                return tag + "cancelling the scheduled campaigns and pending nudges";
            case 25:
                return tag + "no SDK instance for the app id, the session's stats are not sent";
            case 26:
                return tag + "logging the unchanged session and queueing the stats upload";
            default:
                return tag + "the in-app state could not be reset";
        }
    }
}

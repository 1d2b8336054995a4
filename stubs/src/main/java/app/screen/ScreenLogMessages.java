// Stand-in for a MoEngage core log line under its R8 name app.screen.ScreenLogMessages (MoEngage SDK, not
// served; nothing in the tree declares it): the line AppStartupTask kind 7 logs as the app's launch starts.
package app.screen;

import kotlin.jvm.functions.Function0;

public final class ScreenLogMessages {
    public static final Function0<String> START_MESSAGE = () -> "Core_ApplicationLifecycleHandler onAppLaunch() : ";

    private ScreenLogMessages() {
    }
}

// Stand-in for MoEngage in-app log lines under their R8 name inapp.test.Constants2 (MoEngage SDK, not served;
// nothing in the tree declares it): the lines AppStartupTask kind 8 logs around a screen's launch in a test
// in-app session.
package inapp.test;

import kotlin.jvm.functions.Function0;

public final class Constants2 {
    public static final Function0<String> FETCH_MESSAGE = () -> "InApp_9.1.0_TestInAppHelper onActivityLaunched() : loading the stored test campaign";
    public static final Function0<String> LAUNCH_MESSAGE = () -> "InApp_9.1.0_TestInAppHelper onActivityLaunched() : tracking the launch";
    public static final Function0<String> FAILURE_MESSAGE = () -> "InApp_9.1.0_TestInAppHelper onActivityLaunched() : ";

    private Constants2() {
    }
}

// Stand-in for MoEngage's initialisation job body (MoEngage SDK, not served; obfuscated p2.t_2):
// makes the instance ready for the application and registers it (app.work.task.SdkTaskRunner kind 6
// under its obfuscated name: the same arguments, SdkInstance, InitializationHandler, Context, SdkState).
package p2;

import android.content.Context;

public final class t_2 implements Runnable {
    private final cg.e0_2 sdkInstance;
    private final com.moengage.core.MoEngage moEngage;
    private final Context context;

    public t_2(cg.e0_2 sdkInstance, com.moengage.core.MoEngage moEngage, Context context, Object unused, int mask) {
        this.sdkInstance = sdkInstance;
        this.moEngage = moEngage;
        this.context = context;
    }

    @Override
    public void run() {
        sdkInstance.context = context.getApplicationContext();
        // The instance is ready: registry.SdkRegistry keeps it, the first one as the default
        // (app.ui4.MoEngageTracker tracks through it), as SdkTaskRunner kind 6 ends.
        new app.core2.DependencyDao("Core_InitializationHandler").onInitializationComplete(context, sdkInstance.instance);
    }
}

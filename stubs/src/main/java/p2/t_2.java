// Stand-in for MoEngage's initialisation job body (MoEngage SDK, not served; obfuscated p2.t_2):
// app.work.task.SdkTaskRunner kind 6 under its obfuscated name (the same arguments, SdkInstance,
// InitializationHandler, Context, SdkState), to which it hands on.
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
        // The first-commit initialisation (it installs the crash handler); it ends with
        // DependencyDao.onInitializationComplete (bf.q_2 put the instance in registry.SdkRegistry before).
        new app.work.task.SdkTaskRunner(sdkInstance.instance, new app.core2.DependencyDao("Core_InitializationHandler"), context, null, 6).run();
    }
}

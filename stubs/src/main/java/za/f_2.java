// Stand-in for a MoEngage initialisation runnable (MoEngage SDK, not served; obfuscated za.f_2):
// logs the settings the instance was initialised with.
package za;

import kotlin.jvm.functions.Function0;

public final class f_2 implements Runnable {
    private final int kind;
    private final cg.e0_2 sdkInstance;
    private final r9.g_2 builder;

    public f_2(int kind, cg.e0_2 sdkInstance, r9.g_2 builder) {
        this.kind = kind;
        this.sdkInstance = sdkInstance;
        this.builder = builder;
    }

    @Override
    public void run() {
        final xf.d_2 config = (xf.d_2) builder.z;
        bg.f_2.a(sdkInstance.d, 3, null, null, new Function0<String>() {
            @Override
            public String invoke() {
                return "MoEngage initialise(): app id " + config.a + ", log level " + config.e.level
                        + ", FCM registration " + config.d.c.isRegistrationEnabled;
            }
        }, 6);
    }
}

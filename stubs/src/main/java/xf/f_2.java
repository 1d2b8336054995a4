// Stand-in for a log-message lambda of MoEngage's initialisation (MoEngage SDK, not served;
// obfuscated xf.f_2): the message about one instance.
package xf;

import kotlin.jvm.functions.Function0;

public final class f_2 implements Function0<String> {
    private final com.moengage.core.MoEngage moEngage;
    private final cg.e0_2 sdkInstance;
    private final int kind;

    public f_2(com.moengage.core.MoEngage moEngage, cg.e0_2 sdkInstance, int kind) {
        this.moEngage = moEngage;
        this.sdkInstance = sdkInstance;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        if (kind == 0) {
            return "MoEngage initialise(): instance for app id " + sdkInstance.a.appId + " was not added, initialisation skipped.";
        }
        return "MoEngage initialise(): instance for app id " + sdkInstance.a.appId + " initialised.";
    }
}

// Stand-in for a log-message lambda of MoEngage's initialisation (MoEngage SDK, not served;
// obfuscated xf.g_2).
package xf;

import kotlin.jvm.functions.Function0;

public final class g_2 implements Function0<String> {
    private final com.moengage.core.MoEngage moEngage;
    private final int kind;

    public g_2(com.moengage.core.MoEngage moEngage, int kind) {
        this.moEngage = moEngage;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        switch (kind) {
            case 0:
                return "MoEngage initialise(): initialisation started.";
            case 1:
                return "MoEngage initialise(): initialisation done.";
            default:
                return "MoEngage initialise(): error while logging the initialisation.";
        }
    }
}

// Stand-in for a log-message lambda of MoEngage's MoEPushHelper (MoEngage push, not served;
// obfuscated jj.a_2).
package jj;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0<String> {
    private final b_2 helper;
    private final int kind;

    public a_2(b_2 helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "MoEPushHelper: MoEngage is not initialised, the push listener is not set.";
    }
}

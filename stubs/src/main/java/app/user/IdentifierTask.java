// Stand-in for a MoEngage core log lambda (app.user.IdentifierTask; MoEngage SDK, not served): the log data of
// an identity log line, the user's identifiers (kind 0 those being set, 1 those stored before, 2 the merged
// ones, 3 those IdentityManager reads).
package app.user;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

public final class IdentifierTask implements Function0 {
    public final int kind;
    public final Object identifiers;

    public IdentifierTask(int kind, Object identifiers) {
        this.kind = kind;
        this.identifiers = identifiers;
    }

    @Override
    public Object invoke() {
        return Collections.singletonList(String.valueOf(identifiers));
    }
}

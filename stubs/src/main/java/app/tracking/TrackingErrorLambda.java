// Stand-in for a MoEngage core log line app.tracking.TrackingErrorLambda (MoEngage SDK, not served; nothing in the
// tree declares it): a user manager's (users.UserManager) failure to track.
package app.tracking;

import kotlin.jvm.functions.Function0;

public final class TrackingErrorLambda implements Function0<String> {
    private final Object manager;
    private final int kind;

    public TrackingErrorLambda(Object manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "Core_UserManager track() : ";
    }
}

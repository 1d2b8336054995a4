// Stand-in for a MoEngage core log line app.tracking.TrackingLambda (MoEngage SDK, not served; nothing in the tree
// declares it): the data a user manager (users.UserManager) is about to track.
package app.tracking;

import kotlin.jvm.functions.Function0;

public final class TrackingLambda implements Function0<String> {
    private final Object manager;
    private final Object data;
    private final int kind;

    public TrackingLambda(Object manager, Object data, int kind) {
        this.manager = manager;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "Core_UserManager track() : " + data;
    }
}

package vh;

import kotlin.jvm.functions.Function0;

// Stand-in for a MoEngage geofence log-message supplier (MoEngage SDK, not served; obfuscated
// vh.c_2): the text for one step (kind) of the controller, as CallbackDispatcher logs it.
public final class c_2 implements Function0<String> {
    public final d_2 controller;
    public final int kind;

    public c_2(d_2 controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "Geofence_GeofenceController: step " + kind;
    }
}

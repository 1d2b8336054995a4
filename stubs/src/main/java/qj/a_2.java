package qj;

import kotlin.jvm.functions.Function0;

// Stand-in for MoEngage push log-message suppliers (MoEngage SDK, not served; obfuscated qj.a_2):
// the texts ResultDispatcher logs on the permission-denied path.
public final class a_2 {
    public static final Function0<String> E = () -> "PermissionActivity: notification permission denied";
    public static final Function0<String> F = () -> "PermissionActivity: tracking the denied permission failed";
}

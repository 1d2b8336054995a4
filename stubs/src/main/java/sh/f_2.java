package sh;

import kotlin.jvm.functions.Function0;

// Stand-in for a MoEngage log-message supplier (MoEngage SDK, not served; obfuscated sh.f_2): the
// text ResultDispatcher logs when reading the push token fails.
public final class f_2 {
    public static final Function0<String> D = () -> "FcmHandler: token fetch failed";
}

// Stand-in for an R8-renamed internal of Play services measurement's script engine (not served; exists nowhere here),
// as the first-commit app.core2.PushHandler names it: the statement reader and the run counter.
// Called members only.
package com.google.android.gms.internal.measurement;

import holder.LogTagHolder;

public final class q5_2 {
    private q5_2() {}

    /** The value a statement states. */
    public static n_2 j(a3_2 statement) {
        return statement.value;
    }

    /** Counts one more statement run in the scope's "runtime.counter". */
    public static void G(LogTagHolder scope) {
        n_2 counter = scope.get("runtime.counter");
        double count = counter instanceof g_2 ? ((g_2) counter).value : 0.0;
        scope.register("runtime.counter", new g_2(count + 1));
    }
}

// Stand-in for a Play services measurement internal (not served) under its R8 name: a (the helper
// instance) adds a failure met while closing to the failure that is being thrown (g), as
// app.system.AppEnvironment uses it when the overrides file fails.
package com.google.android.gms.internal.measurement;

public final class w3_2 {
    public static final w3_2 a = new w3_2();

    public void g(Throwable thrown, Throwable suppressed) {
        thrown.addSuppressed(suppressed);
    }
}

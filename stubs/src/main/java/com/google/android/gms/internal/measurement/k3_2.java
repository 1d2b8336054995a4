// Stand-in for a Play services measurement internal (not served) under its R8 name:
// app.system.AppEnvironment reads its static f only so that the class is loaded before the flag
// overrides are read; f is the lock that guards those flags.
package com.google.android.gms.internal.measurement;

public final class k3_2 {
    public static final Object f = new Object();
}

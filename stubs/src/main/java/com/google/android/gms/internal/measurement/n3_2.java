// Stand-in for a Play services measurement internal (not served) under its R8 name: an optional
// value (a() tells whether it is there, b() gives it), as app.system.AppEnvironment reads the
// overrides file through it.
package com.google.android.gms.internal.measurement;

public abstract class n3_2 {
    public abstract boolean a();

    public abstract Object b();
}

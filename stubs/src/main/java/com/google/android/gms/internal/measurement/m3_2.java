// Stand-in for a Play services measurement internal (not served) under its R8 name: the empty
// optional (p), which app.system.AppEnvironment gives when there is no overrides file.
package com.google.android.gms.internal.measurement;

public final class m3_2 extends n3_2 {
    public static final m3_2 p = new m3_2();

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public Object b() {
        throw new IllegalStateException("no value");
    }
}

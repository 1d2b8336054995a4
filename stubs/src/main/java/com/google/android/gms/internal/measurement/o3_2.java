// Stand-in for a Play services measurement internal (not served) under its R8 name: an optional
// that holds a value (the overrides file, then the overrides read from it in app.system.AppEnvironment).
package com.google.android.gms.internal.measurement;

public final class o3_2 extends n3_2 {
    private final Object value;

    public o3_2(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value = value;
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public Object b() {
        return value;
    }
}

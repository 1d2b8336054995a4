// Stand-in for a Play services measurement internal (not served) under its R8 name: a supplier, as
// app.system.AppEnvironment implements it for the flag overrides of a debug build.
package com.google.android.gms.internal.measurement;

public interface p3_2 {
    Object a();
}

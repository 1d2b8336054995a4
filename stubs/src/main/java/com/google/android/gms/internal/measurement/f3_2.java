// Stand-in for a Play services measurement internal (not served) under its R8 name: the flag
// overrides that app.system.AppEnvironment reads from a debug build's file, by group and then key.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class f3_2 {
    public final Map overrides;

    public f3_2(Map overrides) {
        this.overrides = overrides;
    }
}

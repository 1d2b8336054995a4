// Stand-in for a Play services cast parcel under its R8 name com.google.android.gms.internal.cast.j_2
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (kind 12): entries (i_2) and two flags.
package com.google.android.gms.internal.cast;

import java.util.List;

public final class j_2 {
    public final List<i_2> entries;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public j_2(List<i_2> entries, boolean firstFlag, boolean secondFlag) {
        this.entries = entries;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}

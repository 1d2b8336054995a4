// Stand-in for a Play services cast parcel under its R8 name com.google.android.gms.internal.cast.p_2
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (kind 14).
package com.google.android.gms.internal.cast;

public final class p_2 {
    public final int number;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public p_2(int number, boolean firstFlag, boolean secondFlag) {
        this.number = number;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}

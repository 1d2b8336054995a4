// Stand-in for a Play services cast parcel under its R8 name com.google.android.gms.internal.cast.k_2
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (kind 13).
package com.google.android.gms.internal.cast;

public final class k_2 {
    public final int number;
    public final boolean flag;

    public k_2(int number, boolean flag) {
        this.number = number;
        this.flag = flag;
    }
}

// Stand-in for a Play services cast parcel under its R8 name com.google.android.gms.internal.cast.r_2
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (kind 15).
package com.google.android.gms.internal.cast;

import java.util.List;

public final class r_2 {
    public final int firstInt;
    public final boolean firstFlag;
    public final List<String> strings;
    public final int secondInt;
    public final String text;
    public final boolean secondFlag;

    public r_2(int firstInt, boolean firstFlag, List<String> strings, int secondInt, String text, boolean secondFlag) {
        this.firstInt = firstInt;
        this.firstFlag = firstFlag;
        this.strings = strings;
        this.secondInt = secondInt;
        this.text = text;
        this.secondFlag = secondFlag;
    }
}

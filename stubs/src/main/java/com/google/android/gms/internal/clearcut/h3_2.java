// Stand-in for a Play services clearcut parcel under its R8 name com.google.android.gms.internal.clearcut.h3_2
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (kind 16).
package com.google.android.gms.internal.clearcut;

public final class h3_2 {
    public final String firstString;
    public final int firstInt;
    public final int secondInt;
    public final String secondString;
    public final String thirdString;
    public final boolean firstFlag;
    public final String fourthString;
    public final boolean secondFlag;
    public final int thirdInt;

    public h3_2(String firstString, int firstInt, int secondInt, String secondString, String thirdString, boolean firstFlag, String fourthString, boolean secondFlag, int thirdInt) {
        this.firstString = firstString;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.firstFlag = firstFlag;
        this.fourthString = fourthString;
        this.secondFlag = secondFlag;
        this.thirdInt = thirdInt;
    }
}

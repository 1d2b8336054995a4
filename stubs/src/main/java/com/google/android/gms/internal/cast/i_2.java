// Stand-in for a Play services cast parcel under its R8 name com.google.android.gms.internal.cast.i_2
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (kind 11): a name, bytes and a list of byte arrays.
package com.google.android.gms.internal.cast;

import android.os.Parcelable;
import app.parcel2.ParcelCreator;
import java.util.List;

public final class i_2 {
    public static final Parcelable.Creator<i_2> CREATOR = new ParcelCreator(11);
    public final String text;
    public final byte[] bytes;
    public final List<byte[]> byteList;

    public i_2(String text, byte[] bytes, List<byte[]> byteList) {
        this.text = text;
        this.bytes = bytes;
        this.byteList = byteList;
    }
}

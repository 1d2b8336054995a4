// Stand-in for Play services' SafeParcelWriter under its R8-merged name chat.utils.ParcelWriter (exists nowhere here):
// the object and field headers and the field writes that y6.StatusResult, y6.LocationRequestParcel and
// app.parcel2.ParcelCreator make. The
// fields and the object's closing size go on to the served SafeParcelWriter.
package chat.utils;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Opens an object under the given header id; returns the position that finishHeader fills with its size. */
    public static int beginHeader(Parcel parcel, int headerId) {
        parcel.writeInt(0xFFFF0000 | headerId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes a field's header for a payload of size bytes, which the caller writes next. */
    public static void writeIntHeader(Parcel parcel, int field, int size) {
        if (size < 0xFFFF) {
            parcel.writeInt((size << 16) | field);
        } else {
            parcel.writeInt(0xFFFF0000 | field);
            parcel.writeInt(size);
        }
    }

    public static void writeParcelable(Parcel parcel, int field, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, field, value, flags, false);
    }

    public static void writeBinder(Parcel parcel, int field, IBinder binder) {
        SafeParcelWriter.writeIBinder(parcel, field, binder, false);
    }

    public static void writeString(Parcel parcel, int field, String value) {
        SafeParcelWriter.writeString(parcel, field, value, false);
    }

    public static void writeBundle(Parcel parcel, int field, Bundle value) {
        SafeParcelWriter.writeBundle(parcel, field, value, false);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int field, T[] values, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, field, values, flags, false);
    }

    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

// Stand-in for Play services location's binder parcel helper under the name the y6 client calls it by
// (y6.ForceUpdateListener; nothing in the tree declares it): a parcelable travels as a presence flag (0 for null,
// 1 then its fields), and a call's data must be read to its end.
package y6;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ForceUpdateListener {
    private ForceUpdateListener() {
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
    }

    public static void checkEnd(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}

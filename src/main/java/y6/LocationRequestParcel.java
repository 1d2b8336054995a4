/*
 * Carries a request type, a callback binder, a listener binder, a PendingIntent and a tag to the
 * location service as numbered safe-parcel fields. TaskCallbackAdapter builds one with type 3 and
 * only the PendingIntent set.
 */
package y6;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import chat.utils.ParcelWriter;

public final class LocationRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestParcel> CREATOR = new ParcelCreator(18);
    public final int type;
    public final IBinder callbackBinder;
    public final IBinder listenerBinder;
    public final PendingIntent pendingIntent;
    public final String tag;

    public LocationRequestParcel(int type, IBinder callbackBinder, IBinder listenerBinder, PendingIntent pendingIntent, String tag) {
        this.type = type;
        this.callbackBinder = callbackBinder;
        this.listenerBinder = listenerBinder;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value beginHeader returns must go to finishHeader after the last field, so every
        // field write stays between the two calls.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        // Field 1 is written by hand as a header of size 4 followed by the raw int.
        ParcelWriter.writeIntHeader(parcel, 1, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeBinder(parcel, 2, this.callbackBinder);
        ParcelWriter.writeBinder(parcel, 3, this.listenerBinder);
        ParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, flags);
        // Field 5 is not written; the tag goes out as field 6.
        ParcelWriter.writeString(parcel, 6, this.tag);
        ParcelWriter.finishHeader(parcel, header);
    }
}

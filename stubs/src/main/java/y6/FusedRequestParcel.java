// Stand-in for Play services location's parcelable update request under its R8 name y6.FusedRequestParcel (exists
// nowhere here): the legacy request that y6.LocationServiceProxy.sendFusedRequest sends as code 59 (the operation,
// the request, the listener and callback binders, the PendingIntent, the binder that hears the outcome and the
// listener's id), written field by field in that order.
package y6;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FusedRequestParcel extends AbstractSafeParcelable {
    public final int operation;
    public final Parcelable request;
    public final IBinder listenerBinder;
    public final IBinder callbackBinder;
    public final PendingIntent pendingIntent;
    public final IBinder resultBinder;
    public final String listenerId;

    public FusedRequestParcel(int operation, Parcelable request, IBinder listenerBinder, IBinder callbackBinder,
                              PendingIntent pendingIntent, IBinder resultBinder, String listenerId) {
        this.operation = operation;
        this.request = request;
        this.listenerBinder = listenerBinder;
        this.callbackBinder = callbackBinder;
        this.pendingIntent = pendingIntent;
        this.resultBinder = resultBinder;
        this.listenerId = listenerId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.operation);
        SafeParcelWriter.writeParcelable(parcel, 2, this.request, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.listenerBinder, false);
        SafeParcelWriter.writeIBinder(parcel, 4, this.callbackBinder, false);
        SafeParcelWriter.writeParcelable(parcel, 5, this.pendingIntent, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 6, this.resultBinder, false);
        SafeParcelWriter.writeString(parcel, 7, this.listenerId, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

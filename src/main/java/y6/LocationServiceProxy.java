/*
 * Client proxy for the location service: each method fills a parcel from obtainData and sends it
 * with transact under a fixed code, 59 or 88. TaskCallbackAdapter also calls obtainData and
 * transact directly for other codes.
 */
package y6;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.location.LocationRequest;

import r6.BinderProxy;

public final class LocationServiceProxy extends BinderProxy {
    public LocationServiceProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }

    public final void sendFusedRequest(FusedRequestParcel fusedRequestParcel) {
        Parcel data = obtainData();
        ForceUpdateListener.writeParcelable(data, fusedRequestParcel);
        transact(data, 59);
    }

    public final void requestLocationUpdates(LocationRequestParcel locationRequestParcel, LocationRequest locationRequest, StatusCallbackStub statusCallbackStub) {
        Parcel data = obtainData();
        // The request parcel, the LocationRequest and the callback binder are read back in this
        // order, so the order must not change.
        ForceUpdateListener.writeParcelable(data, locationRequestParcel);
        ForceUpdateListener.writeParcelable(data, locationRequest);
        data.writeStrongBinder(statusCallbackStub);
        transact(data, 88);
    }
}

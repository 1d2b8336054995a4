// Stand-in for Play services location's connected client under its R8 name y6.ChatScrollListener (the first-commit
// y6.TaskCallbackAdapter and y6.CurrentLocationListener call it; app.chat.ui.ChatScrollListener and
// app.inapp.ChatScrollListener are other classes). Play services' location service on the device can't be had, so a
// plain stand-in of it (Service) sits behind the client's y6.LocationServiceProxy: it keeps the geofences added under
// their request ids and removes them by id, answering on the caller's status callback.
package y6;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.LinkedHashMap;
import java.util.Map;

import app.parcel2.ServiceClient;

public final class ChatScrollListener extends ServiceClient {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    /** The device's one location service. */
    public static final Service SERVICE = new Service();

    /** Location listeners registered through this client, by their listener key. */
    public final Map<ListenerHolder.ListenerKey, IBinder> listeners = new LinkedHashMap<>();

    public ChatScrollListener() {
        super(SERVICE, new Feature[]{new Feature("geofences_with_callback", 1L)});
    }

    @Override
    protected Object createServiceInterface(IBinder binder) {
        return new LocationServiceProxy(binder, DESCRIPTOR, 0);
    }

    /** Drops the listener registered under the key; the task says whether there was one. */
    public final void request(ListenerHolder.ListenerKey key, boolean removeAll, TaskCompletionSource resultSource)
            throws RemoteException {
        IBinder listener;
        synchronized (listeners) {
            listener = listeners.remove(key);
        }
        resultSource.trySetResult(listener != null);
    }

    /** The device's location service: the geofences it watches, by request id, with the intent each one fires. */
    public static final class Service extends Binder {
        public final Map<String, PendingIntent> geofences = new LinkedHashMap<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 98) {
                return super.onTransact(code, data, reply, flags);
            }
            // Remove geofences by request id; the status callback hears the outcome.
            data.enforceInterface(DESCRIPTOR);
            ApiHelper request = (ApiHelper) ForceUpdateListener.readParcelable(data, ApiHelper.CREATOR);
            IBinder callback = data.readStrongBinder();
            synchronized (geofences) {
                geofences.keySet().removeAll(request.requestIds);
            }
            if (reply != null) {
                reply.writeNoException();
            }
            Parcel result = Parcel.obtain();
            Parcel answer = Parcel.obtain();
            try {
                result.writeInterfaceToken("com.google.android.gms.common.api.internal.IStatusCallback");
                ForceUpdateListener.writeParcelable(result, Status.RESULT_SUCCESS);
                callback.transact(1, result, answer, 0);
            } finally {
                result.recycle();
                answer.recycle();
            }
            return true;
        }
    }
}

// Stand-in for Play services location's connected client under its R8 name y6.ChatScrollListener (the first-commit
// y6.TaskCallbackAdapter and y6.CurrentLocationListener call it; app.chat.ui.ChatScrollListener and
// app.inapp.ChatScrollListener are other classes). Play services' location service on the device can't be had: the
// client is bound to its stand-in, api.LocationServiceDevice, which it reaches through y6.LocationServiceProxy, and
// offers the geofence calls with a status callback.
package y6;

import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.LinkedHashMap;
import java.util.Map;

import api.LocationServiceDevice;
import app.parcel2.ServiceClient;

public final class ChatScrollListener extends ServiceClient {
    /** Location listeners registered through this client, by their listener key. */
    public final Map<ListenerHolder.ListenerKey, IBinder> listeners = new LinkedHashMap<>();

    public ChatScrollListener() {
        super(LocationServiceDevice.INSTANCE, new Feature[]{new Feature("geofences_with_callback", 1L)});
    }

    @Override
    protected Object createServiceInterface(IBinder binder) {
        return new LocationServiceProxy(binder, LocationServiceDevice.DESCRIPTOR, 0);
    }

    /** Drops the listener registered under the key; the task says whether there was one. */
    public final void request(ListenerHolder.ListenerKey key, boolean removeAll, TaskCompletionSource resultSource) {
        IBinder listener;
        synchronized (listeners) {
            listener = listeners.remove(key);
        }
        resultSource.trySetResult(listener != null);
    }
}

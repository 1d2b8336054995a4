// Stand-in for Play services location's update request parcel under its R8 name location.ListenerRequest
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (kind 20):
// operation, request, listener and callback binders, PendingIntent and listener id.
package location;

import android.app.PendingIntent;
import android.os.IBinder;

public final class ListenerRequest {
    public final int operation;
    public final LocationSettings request;
    public final IBinder listenerBinder;
    public final IBinder callbackBinder;
    public final PendingIntent pendingIntent;
    public final IBinder resultBinder;
    public final String listenerId;

    public ListenerRequest(int operation, LocationSettings request, IBinder listenerBinder, IBinder callbackBinder, PendingIntent pendingIntent, IBinder resultBinder, String listenerId) {
        this.operation = operation;
        this.request = request;
        this.listenerBinder = listenerBinder;
        this.callbackBinder = callbackBinder;
        this.pendingIntent = pendingIntent;
        this.resultBinder = resultBinder;
        this.listenerId = listenerId;
    }
}

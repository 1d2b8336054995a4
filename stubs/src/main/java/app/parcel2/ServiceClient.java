// Stand-in for Play services' connected service client (BaseGmsClient) under its R8 name app.parcel2.ServiceClient:
// the Play services process it binds to is a device that can't be had, so the client is handed the service's binder
// and the features that service offers; it wraps the binder in the service's proxy once (y6.TaskCallbackAdapter).
package app.parcel2;

import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;

public abstract class ServiceClient implements Api.AnyClient {
    private final IBinder binder;
    private final Feature[] features;
    private Object service;

    protected ServiceClient(IBinder binder, Feature[] features) {
        this.binder = binder;
        this.features = features;
    }

    protected abstract Object createServiceInterface(IBinder binder);

    public final synchronized Object getService() {
        if (service == null) {
            service = createServiceInterface(binder);
        }
        return service;
    }

    public final Feature[] getAvailableFeatures() {
        return features;
    }
}

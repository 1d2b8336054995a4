/*
 * Serves four roles chosen by kind, with target holding a different object in each. As a
 * RemoteCall, accept sends a location service request whose reply settles the given task: kind 0
 * sends a settings check, kind 3 a PendingIntent, and other kinds a non-empty list for the
 * geofence transactions. As a Notifier, notifyListener hands a result or location to a listener.
 * As an OnCompleteListener it maps a Task outcome onto a ResultHolder, and as a ListenerHolder it
 * keeps a Play services ListenerHolder. Each method casts target unchecked, so kind and target
 * type must match.
 */
package y6;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder;
import com.google.android.gms.common.api.internal.ListenerHolder.Notifier;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import app.livechat.ui.MapHolder;
import app.livechat.ui.MapState;
import app.parcel2.ServiceClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import app.parcel3.ParcelReader;

public final class TaskCallbackAdapter implements RemoteCall<Api.AnyClient, Object>, ListenerHolder, OnCompleteListener, Notifier {
    public final int kind;
    /**
     * Not final because setHolder swaps it; getHolder and setHolder both synchronize on this
     * instance, so the read, clear and swap in setHolder happen as one step relative to getHolder.
     */
    public Object target;

    public TaskCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskCallbackAdapter(Parcelable target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final synchronized com.google.android.gms.common.api.internal.ListenerHolder getHolder() {
        // target must already be a Play services ListenerHolder; any other non-null object makes
        // this cast throw ClassCastException.
        return (com.google.android.gms.common.api.internal.ListenerHolder) this.target;
    }

    /**
     * Does nothing, so the release calls made by notifyListener kind 7 and the default branch have
     * no effect when the stub's holder is a TaskCallbackAdapter.
     */
    @Override
    public final void release() {
    }

    /**
     * The target must already hold a ListenerHolder. Passing the same instance does nothing, so a
     * manager still in use is never closed.
     */
    @Override
    public final synchronized void setHolder(com.google.android.gms.common.api.internal.ListenerHolder cardSyncManager) {
        com.google.android.gms.common.api.internal.ListenerHolder current = (com.google.android.gms.common.api.internal.ListenerHolder) this.target;
        if (current == cardSyncManager) {
            return;
        }
        // Clearing the old holder drops its listener, so notifications still posted to it are no
        // longer delivered once the new holder is in place.
        current.clear();
        this.target = cardSyncManager;
    }

    @Override
    public final void accept(Api.AnyClient configChangeHandler, Object source) throws RemoteException {
        // configChangeHandler must be a ChatScrollListener, and source the TaskCompletionSource
        // that each branch's callback stub settles when the service replies; only kinds 0 and 3
        // have their own branches.
        int kind = this.kind;
        // Scan index shared by the two feature searches; each call runs only one branch, so the
        // search always starts at 0.
        int i = 0;
        switch (kind) {
            case 0: {
                TaskCompletionSource resultSource = (TaskCompletionSource) source;
                ServiceClient client = (ChatScrollListener) configChangeHandler;
                LocationSettingsRequest settingsRequest = (LocationSettingsRequest) this.target;
                ParcelReader.checkArgument("locationSettingsRequest can't be null", settingsRequest != null);
                LocationServiceProxy service = (LocationServiceProxy) client.getService();
                SettingsCallbackStub callback = new SettingsCallbackStub(resultSource);
                Parcel data = service.obtainData();
                // Code 63 sends the settings request, the SettingsCallbackStub binder and a null
                // string in that order; the reply arrives as transaction 1 on the stub.
                ForceUpdateListener.writeParcelable(data, settingsRequest);
                data.writeStrongBinder(callback);
                data.writeString(null);
                service.transact(data, 63);
                return;
            }
            case 3: {
                TaskCompletionSource resultSource = (TaskCompletionSource) source;
                ServiceClient client = (ChatScrollListener) configChangeHandler;
                PendingIntent pendingIntent = (PendingIntent) this.target;
                Feature[] features = client.getAvailableFeatures();
                // A null feature list skips the search and falls through to the older request
                // below.
                if (features != null) {
                    Feature feature;
                    // Stops at the first feature named location_updates_with_callback, or leaves
                    // feature null when the array holds none.
                    while (true) {
                        if (i >= features.length) {
                            feature = null;
                            break;
                        }
                        feature = features[i];
                        if ("location_updates_with_callback".equals(feature.getName())) {
                            break;
                        }
                        i++;
                    }
                    // Only version 1 or higher takes code 89 with a StatusCallbackStub. For
                    // example, a list holding location_updates_with_callback at version 0 falls
                    // through to the older request, as does a list without that feature.
                    if (feature != null && feature.getVersion() >= 1L) {
                        LocationServiceProxy service = (LocationServiceProxy) client.getService();
                        // Type 3 with only the PendingIntent set; both binders and the tag stay
                        // null.
                        LocationRequestParcel request = new LocationRequestParcel(3, null, null, pendingIntent, null);
                        StatusCallbackStub callback = new StatusCallbackStub(null, resultSource);
                        Parcel data = service.obtainData();
                        ForceUpdateListener.writeParcelable(data, request);
                        data.writeStrongBinder(callback);
                        service.transact(data, 89);
                        return;
                    }
                }
                // Older services without the callback feature get the legacy request
                LocationServiceProxy service = (LocationServiceProxy) client.getService();
                // This constructor sets kind 1 with a null target, so transaction 1 on the wrapper
                // completes the task with null on success.
                LocationCallbackWrapper callback = new LocationCallbackWrapper(null, resultSource);
                service.sendFusedRequest(new FusedRequestParcel(2, null, null, null, pendingIntent, callback, null));
                return;
            }
            default: {
                TaskCompletionSource resultSource = (TaskCompletionSource) source;
                ServiceClient client = (ChatScrollListener) configChangeHandler;
                List list = (List) this.target;
                // The list is checked for null and then for emptiness before the request wrapper
                // is built or the service is contacted.
                ParcelReader.checkNotNull(list, "geofence can't be null.");
                ParcelReader.checkArgument("Geofences must contains at least one id.", !list.isEmpty());
                ApiHelper apiHelper = new ApiHelper(list, null, "");
                Feature[] features = client.getAvailableFeatures();
                if (features != null) {
                    Feature feature;
                    while (true) {
                        if (i >= features.length) {
                            feature = null;
                            break;
                        }
                        feature = features[i];
                        if ("geofences_with_callback".equals(feature.getName())) {
                            break;
                        }
                        i++;
                    }
                    // With geofences_with_callback at version 1 or higher, the list goes out under
                    // code 98 with a StatusCallbackStub. Otherwise, including when the feature
                    // list is null, it goes out under code 74 with a GeofencerCallbackStub, which
                    // remaps unknown status codes.
                    if (feature != null && feature.getVersion() >= 1L) {
                        LocationServiceProxy service = (LocationServiceProxy) client.getService();
                        StatusCallbackStub callback = new StatusCallbackStub(null, resultSource);
                        Parcel data = service.obtainData();
                        ForceUpdateListener.writeParcelable(data, apiHelper);
                        data.writeStrongBinder(callback);
                        service.transact(data, 98);
                        return;
                    }
                }
                LocationServiceProxy service = (LocationServiceProxy) client.getService();
                GeofencerCallbackStub geofencerCallbackStub = new GeofencerCallbackStub(resultSource);
                Parcel data = service.obtainData();
                ForceUpdateListener.writeParcelable(data, apiHelper);
                data.writeStrongBinder(geofencerCallbackStub);
                service.transact(data, 74);
                return;
            }
        }
    }

    /**
     * The Play services ListenerHolder calls this with its listener as receiver. Kinds 5 and 6
     * forward a LocationResult or LocationAvailability to a LocationCallback, kind 7 and the
     * default call release on a stub's holder, and kind 8 moves a map.
     */
    public final void notifyListener(Object receiver) {
        switch (this.kind) {
            case 5:
                ((LocationCallback) receiver).onLocationResult((LocationResult) this.target);
                return;
            case 6:
                ((LocationCallback) receiver).onLocationAvailability((LocationAvailability) this.target);
                return;
            case 7: {
                LocationCallback listener = (LocationCallback) receiver;
                ((LocationCallbackStub) this.target).holder.release();
                return;
            }
            case 8: {
                MapHolder mapHolder = (MapHolder) receiver;
                Location location = (Location) this.target;
                MapState mapState = mapHolder.state;
                // lastLocation is stored even when null, but the center and camera change only for
                // a real location; markers render in both cases. A location at 48.1, 11.5 sets
                // center to LatLng(48.1, 11.5).
                mapState.lastLocation = location;
                if (location != null) {
                    // The longitude comes from mapState.lastLocation, which was just set to this
                    // same location.
                    mapState.center = new LatLng(location.getLatitude(), mapState.lastLocation.getLongitude());
                    mapState.updateCamera();
                }
                mapState.markerRenderer.render();
                return;
            }
            default: {
                // Reached for kind 9, which LocationListenerStub.onError posts.
                MapHolder mapHolder = (MapHolder) receiver;
                ((LocationListenerStub) this.target).holder.release();
                return;
            }
        }
    }

    @Override
    public final void onNotifyListenerFailed() {
    }

    /**
     * Success delivers Status.RESULT_SUCCESS, cancellation Status.RESULT_CANCELED, an ApiException its own
     * status, and any other failure Status.RESULT_INTERNAL_ERROR, as a failed result.
     */
    @Override
    public final void onComplete(Task task) {
        // target must be a ResultHolder here. Success is checked before cancellation, and only a
        // task that is neither reaches the exception branch.
        ResultHolder resultSink = (ResultHolder) this.target;
        if (task.isSuccessful()) {
            resultSink.setResult(Status.RESULT_SUCCESS);
            return;
        }
        if (task.isCanceled()) {
            resultSink.setFailedResult(Status.RESULT_CANCELED);
            return;
        }
        Exception exception = task.getException();
        if (exception instanceof ApiException) {
            resultSink.setFailedResult(((ApiException) exception).getStatus());
        } else {
            resultSink.setFailedResult(Status.RESULT_INTERNAL_ERROR);
        }
    }
}

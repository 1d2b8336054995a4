package y6;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import a6.StatusException;
import b6.CardSyncManager;
import b6.ResultDispatcher;
import b6.ResultListener;
import b6.ResultSink;
import b6.StatusSink;
import app.livechat.ui.MapHolder;
import app.livechat.ui.MapState;
import app.parcel.LocationEventListener;
import app.parcel.SettingsRequest;
import app.parcel2.ConfigChangeHandler;
import app.parcel2.ServiceClient;
import tasks.PendingTask;
import com.google.android.gms.tasks.Task;
import tasks.TaskCompleteListener;
import tasks.TaskResultSource;
import app.parcel3.ParcelReader;
import z5.FeatureInfo;

/**
 * One class serves several callback roles, chosen by kind. The type of target depends on kind, and
 * a mismatch fails at the cast.
 */
public final class TaskCallbackAdapter implements ResultDispatcher, ListenerHolder, TaskCompleteListener, ResultListener {
    public final int kind;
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
    public final synchronized CardSyncManager getHolder() {
        return (CardSyncManager) this.target;
    }

    @Override
    public final void release() {
    }

    /**
     * The target must already hold a CardSyncManager. Passing the same instance does nothing, so a
     * manager still in use is never closed.
     */
    @Override
    public final synchronized void setHolder(CardSyncManager cardSyncManager) {
        CardSyncManager current = (CardSyncManager) this.target;
        if (current == cardSyncManager) {
            return;
        }
        // The previous manager is closed before it is replaced.
        current.close();
        this.target = cardSyncManager;
    }

    /**
     * Kind 0 sends a settings request, kind 3 sends a PendingIntent, and any other kind treats
     * target as a non-empty geofence list.
     */
    @Override
    public final void invoke(ConfigChangeHandler configChangeHandler, Object obj) {
        int kind = this.kind;
        // Shared index for the feature scans in cases 3 and default.
        int i = 0;
        switch (kind) {
            case 0: {
                TaskResultSource resultSource = (TaskResultSource) obj;
                ServiceClient client = (ChatScrollListener) configChangeHandler;
                SettingsRequest settingsRequest = (SettingsRequest) this.target;
                // A null request is rejected before any binder call is made.
                ParcelReader.checkArgument("locationSettingsRequest can't be null", settingsRequest != null);
                LocationServiceProxy service = (LocationServiceProxy) client.getService();
                SettingsCallbackStub callback = new SettingsCallbackStub(resultSource);
                Parcel data = service.obtainData();
                ForceUpdateListener.writeParcelable(data, settingsRequest);
                data.writeStrongBinder(callback);
                // The write order (request, callback, null string) must match what the service
                // reads for code 63.
                data.writeString(null);
                service.transact(data, 63);
                return;
            }
            case 3: {
                TaskResultSource resultSource = (TaskResultSource) obj;
                ServiceClient client = (ChatScrollListener) configChangeHandler;
                PendingIntent pendingIntent = (PendingIntent) this.target;
                FeatureInfo[] features = client.getAvailableFeatures();
                if (features != null) {
                    FeatureInfo feature;
                    // Linear search for the named feature. It leaves feature null when the name is
                    // absent.
                    while (true) {
                        if (i >= features.length) {
                            feature = null;
                            break;
                        }
                        feature = features[i];
                        if ("location_updates_with_callback".equals(feature.name)) {
                            break;
                        }
                        i++;
                    }
                    // The callback path needs the feature at version 1 or above. With no feature
                    // list, a missing feature or version 0, the call falls through to the legacy
                    // path.
                    if (feature != null && feature.getVersion() >= 1L) {
                        LocationServiceProxy service = (LocationServiceProxy) client.getService();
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
                LocationCallbackWrapper callback = new LocationCallbackWrapper(null, resultSource);
                service.sendFusedRequest(new FusedRequestParcel(2, null, null, null, pendingIntent, callback, null));
                return;
            }
            default: {
                TaskResultSource resultSource = (TaskResultSource) obj;
                ServiceClient client = (ChatScrollListener) configChangeHandler;
                List list = (List) this.target;
                ParcelReader.checkNotNull(list, "geofence can't be null.");
                // An empty list is rejected as well as a null one.
                ParcelReader.checkArgument("Geofences must contains at least one id.", !list.isEmpty());
                // Built once and sent by both the callback and legacy paths.
                ApiHelper apiHelper = new ApiHelper(list, null, "");
                FeatureInfo[] features = client.getAvailableFeatures();
                if (features != null) {
                    FeatureInfo feature;
                    while (true) {
                        if (i >= features.length) {
                            feature = null;
                            break;
                        }
                        feature = features[i];
                        if ("geofences_with_callback".equals(feature.name)) {
                            break;
                        }
                        i++;
                    }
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
     * Kinds 5 and 6 forward a location result or availability. Kinds 7 and default release the
     * holder of the stub in target. Kind 8 updates the map.
     */
    public final void notifyListener(Object obj) {
        switch (this.kind) {
            case 5:
                ((LocationEventListener) obj).onLocationResult((LocationResult) this.target);
                return;
            case 6:
                ((LocationEventListener) obj).onLocationAvailability((LocationAvailability) this.target);
                return;
            case 7: {
                LocationEventListener listener = (LocationEventListener) obj;
                ((LocationCallbackStub) this.target).holder.release();
                return;
            }
            case 8: {
                MapHolder mapHolder = (MapHolder) obj;
                Location location = (Location) this.target;
                MapState mapState = mapHolder.state;
                mapState.lastLocation = location;
                // A null location is still stored and the markers re-render, but the centre and
                // camera stay as they were.
                if (location != null) {
                    // mapState.lastLocation is the same location just assigned.
                    mapState.center = new LatLng(location.getLatitude(), mapState.lastLocation.getLongitude());
                    mapState.updateCamera();
                }
                mapState.markerRenderer.render();
                return;
            }
            default: {
                MapHolder mapHolder = (MapHolder) obj;
                ((LocationListenerStub) this.target).holder.release();
                return;
            }
        }
    }

    /**
     * Success delivers Status.A, cancellation Status.E, a StatusException its own status, and any
     * other failure Status.C. Failure paths assume the sink is also a StatusSink.
     */
    @Override
    public final void onComplete(PendingTask task) {
        ResultSink resultSink = (ResultSink) this.target;
        if (task.isSuccessful()) {
            resultSink.deliver(Status.A);
            return;
        }
        // Cancellation is checked before the exception, so a cancelled task is never reported as a
        // plain failure.
        if (((Task) task).canceled) {
            ((StatusSink) resultSink).deliverStatus(Status.E);
            return;
        }
        Exception exception = task.getException();
        if (exception instanceof StatusException) {
            ((StatusSink) resultSink).deliverStatus(((StatusException) exception).status);
        } else {
            ((StatusSink) resultSink).deliverStatus(Status.C);
        }
    }
}

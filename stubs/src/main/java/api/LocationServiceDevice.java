// Stand-in for the location service of Google Play services on the device (a device: not rebuilt). It answers the
// binder calls of the location client (y6.LocationServiceProxy via y6.ChatScrollListener): adding geofences keeps
// them with their PendingIntent, removing geofences by request id drops them and answers through the callback
// binder it was given (y6.StatusCallbackStub). Parcelables come as a flag (0 for null) and the parcel (y6.ForceUpdateListener). The device's location (the module stand-in bd.t_2 hands
// each fix to onLocation) crossing a kept geofence fires its PendingIntent with the geofencing event that
// androidx.activity.result.i_2.b reads.
package api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.activity.result.i_2;
import app.parcel.GeoZone;
import y6.ApiHelper;
import y6.ForceUpdateListener;
import y6.TagRecord;

public final class LocationServiceDevice extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    /** Binder codes of the calls it answers: adding geofences (app.core2.DependencyDao kind 9) and removing them by
     *  request id with a status callback (y6.TaskCallbackAdapter kind 4, as the client offers geofences_with_callback). */
    public static final int ADD_GEOFENCES = 57;
    public static final int REMOVE_GEOFENCES = 98;

    public static final LocationServiceDevice INSTANCE = new LocationServiceDevice();

    private final Map<String, Fence> fences = new LinkedHashMap<>();

    private static final class Fence {
        final TagRecord geofence;
        final PendingIntent pendingIntent;
        boolean inside;

        Fence(TagRecord geofence, PendingIntent pendingIntent) {
            this.geofence = geofence;
            this.pendingIntent = pendingIntent;
        }
    }

    private LocationServiceDevice() {
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != ADD_GEOFENCES && code != REMOVE_GEOFENCES) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (code == ADD_GEOFENCES) {
            GeoZone request = ForceUpdateListener.readParcelable(data, GeoZone.CREATOR);
            PendingIntent pendingIntent = ForceUpdateListener.readParcelable(data, PendingIntent.CREATOR);
            synchronized (fences) {
                for (Object geofence : request.geofences) {
                    TagRecord record = (TagRecord) geofence;
                    fences.put(record.requestId, new Fence(record, pendingIntent));
                }
            }
            reply.writeNoException();
            return true;
        }
        ApiHelper request = ForceUpdateListener.readParcelable(data, ApiHelper.CREATOR);
        synchronized (fences) {
            fences.keySet().removeAll(request.requestIds);
        }
        IBinder callback = data.readStrongBinder();
        reply.writeNoException();
        Parcel result = Parcel.obtain();
        try {
            result.writeInterfaceToken(callback.getInterfaceDescriptor());
            ForceUpdateListener.writeParcelable(result, Status.RESULT_SUCCESS);
            callback.transact(IBinder.FIRST_CALL_TRANSACTION, result, null, IBinder.FLAG_ONEWAY);
        } finally {
            result.recycle();
        }
        return true;
    }

    /**
     * A new fix of the device: each kept geofence it enters (transition 1) or leaves (2), where the geofence asks for
     * that transition, goes in one geofencing event per PendingIntent and transition, which the PendingIntent is fired
     * with.
     */
    public void onLocation(Context context, Location location) {
        Map<PendingIntent, ArrayList<TagRecord>> entered = new LinkedHashMap<>();
        Map<PendingIntent, ArrayList<TagRecord>> exited = new LinkedHashMap<>();
        synchronized (fences) {
            for (Fence fence : fences.values()) {
                float[] distance = new float[1];
                Location.distanceBetween(location.getLatitude(), location.getLongitude(), fence.geofence.latitude,
                        fence.geofence.longitude, distance);
                boolean inside = distance[0] <= fence.geofence.radius;
                if (inside == fence.inside) {
                    continue;
                }
                fence.inside = inside;
                int transition = inside ? 1 : 2;
                if ((fence.geofence.transitionTypes & transition) != 0) {
                    (inside ? entered : exited).computeIfAbsent(fence.pendingIntent, key -> new ArrayList<>()).add(fence.geofence);
                }
            }
        }
        fire(context, entered, 1, location);
        fire(context, exited, 2, location);
    }

    private static void fire(Context context, Map<PendingIntent, ArrayList<TagRecord>> triggered, int transition, Location location) {
        for (Map.Entry<PendingIntent, ArrayList<TagRecord>> entry : triggered.entrySet()) {
            Intent event = new Intent()
                    .putExtra(i_2.EXTRA_ERROR_CODE, -1)
                    .putExtra(i_2.EXTRA_TRANSITION, transition)
                    .putParcelableArrayListExtra(i_2.EXTRA_GEOFENCES, entry.getValue())
                    .putExtra(i_2.EXTRA_LOCATION, location);
            try {
                entry.getKey().send(context, 0, event);
            } catch (PendingIntent.CanceledException e) {
                Log.w("LocationServiceDevice", "geofence PendingIntent cancelled", e);
            }
        }
    }
}

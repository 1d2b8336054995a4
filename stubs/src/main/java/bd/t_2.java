// Stand-in for MoEngage geofence's module (MoEngage geofence, not served; obfuscated bd.t_2) and for the device's
// geofencing, which Play services' location service runs and which can't be had here. A() initialises the module.
// When the app comes to the foreground (onAppOpen, from the lifecycle stand-in yf.j_2 and ReportsManager) the module
// takes the device's last fix (the Locus stand-in; without location permission there is none) and hands it to each
// instance's app.geofence.GeofenceController as its location task's result (app.callbacks2.DispatchingCallback,
// which starts the GEOFENCE_FETCH job). The device keeps the fences the location service is asked to add (watch) with
// their PendingIntent and drops those it is asked to remove (unwatch); it follows the device's location
// (LocationManager), and entering a fence sends that PendingIntent with the geofencing event.
package bd;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import com.calrira.locus.Locus;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.callbacks2.DispatchingCallback;
import app.config.model.SdkInstance;
import app.geofence.GeofenceRegistry;
import kotlin.Unit;
import registry.SdkRegistry;
import y6.TagRecord;

public final class t_2 {
    private static final Map<String, TagRecord> fences = new LinkedHashMap<>();
    private static final Map<String, PendingIntent> intents = new LinkedHashMap<>();
    private static final Set<String> inside = new HashSet<>();
    private static LocationListener watcher;

    public static void A() {
    }

    public static void onAppOpen(Context context) {
        Locus.INSTANCE.getCurrentLocation(context, result -> {
            Location fix = result.getLocation();
            if (fix != null) {
                for (SdkInstance sdkInstance : SdkRegistry.getAllInstances().values()) {
                    new DispatchingCallback(0, GeofenceRegistry.getController(sdkInstance), context).onComplete(Tasks.forResult(fix));
                }
            }
            return Unit.INSTANCE;
        });
    }

    /** The location service adds fences: each replaces the one with its request id; the device starts following its location. */
    public static synchronized void watch(Context context, List<?> geofences, PendingIntent intent) {
        for (Object geofence : geofences) {
            TagRecord fence = (TagRecord) geofence;
            fences.put(fence.requestId, fence);
            intents.put(fence.requestId, intent);
            inside.remove(fence.requestId);
        }
        Context app = context.getApplicationContext();
        LocationManager manager = app.getSystemService(LocationManager.class);
        if (watcher == null) {
            watcher = location -> onLocation(app, location);
        }
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, watcher, Looper.getMainLooper());
        } catch (SecurityException e) {
            Log.e("Geofence", "watch() : " + e);
        }
    }

    /** The location service removes fences by request id. */
    public static synchronized void unwatch(List<String> requestIds) {
        for (String requestId : requestIds) {
            fences.remove(requestId);
            intents.remove(requestId);
            inside.remove(requestId);
        }
    }

    private static void onLocation(Context context, Location location) {
        List<TagRecord> entered = new ArrayList<>();
        PendingIntent intent = null;
        synchronized (t_2.class) {
            for (TagRecord fence : fences.values()) {
                float[] distance = new float[1];
                Location.distanceBetween(location.getLatitude(), location.getLongitude(), fence.latitude, fence.longitude, distance);
                if (distance[0] > fence.radius) {
                    inside.remove(fence.requestId);
                } else if ((fence.transitionTypes & 1) != 0 && inside.add(fence.requestId)) {
                    entered.add(fence);
                    intent = intents.get(fence.requestId);
                }
            }
        }
        if (intent == null) {
            return;
        }
        // The geofencing event as Play services sends it: no error, the transition (1, enter), the fences, the fix.
        Intent event = new Intent()
                .putExtra("gms_error_code", -1)
                .putExtra("com.google.android.location.intent.extra.transition", 1)
                .putExtra("com.google.android.location.intent.extra.geofence_list", new ArrayList<>(entered))
                .putExtra("com.google.android.location.intent.extra.triggering_location", location);
        try {
            intent.send(context, 0, event);
        } catch (PendingIntent.CanceledException e) {
            Log.e("Geofence", "onLocation() : " + e);
        }
    }
}

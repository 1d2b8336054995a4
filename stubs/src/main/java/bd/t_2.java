// Stand-in for MoEngage geofence's module (MoEngage geofence, not served; obfuscated bd.t_2): A()
// initialises it (the listener caches, vh.e_2, are made on first use). When the app comes to the
// foreground (onAppOpen, from the lifecycle stand-in yf.j_2) it fetches the fences around the device's
// last fix (the Locus stand-in) from the stand-in server at the system property marcus.baseUrl
// (geoFences; without it or without location permission nothing is watched) and watches the device's
// location (LocationManager). Entering a fence hands the hit (geofence2.GeofenceData, an intent with the fence's data)
// to the default instance's listeners; when none handles it, the hit is reported (geoFenceHit) and the
// push of the fence's campaign the server answers with is posted as a notification (MoEFireBaseHelper).
package bd;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.calrira.locus.Locus;
import com.moengage.firebase.MoEFireBaseHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class t_2 {
    private static final List<JSONObject> fences = new ArrayList<>();
    private static final Set<String> inside = new HashSet<>();
    private static LocationListener watcher;

    public static void A() {
    }

    public static void onAppOpen(Context context) {
        String base = System.getProperty("marcus.baseUrl");
        if (base == null || base.isBlank()) {
            return;
        }
        Locus.INSTANCE.getCurrentLocation(context, result -> {
            Location fix = result.getLocation();
            if (fix != null) {
                new Thread(() -> fetch(context, base, fix), "GEOFENCE_FETCH").start();
            }
            return Unit.INSTANCE;
        });
    }

    private static void fetch(Context context, String base, Location fix) {
        try {
            JSONObject body = new JSONObject().put("query_params", new JSONObject()
                    .put("lat", String.valueOf(fix.getLatitude())).put("lng", String.valueOf(fix.getLongitude())));
            JSONArray live = post(base, "geoFences", body).getJSONArray("fencesInfo");
            new Handler(Looper.getMainLooper()).post(() -> {
                fences.clear();
                for (int i = 0; i < live.length(); i++) {
                    fences.add(live.optJSONObject(i));
                }
                LocationManager manager = context.getSystemService(LocationManager.class);
                if (watcher == null) {
                    watcher = location -> onLocation(context, location);
                }
                try {
                    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, watcher, Looper.getMainLooper());
                } catch (SecurityException e) {
                    Log.e("Geofence", "fetch() : " + e);
                }
            });
        } catch (Exception e) {
            Log.e("Geofence", "fetch() : " + e);
        }
    }

    private static void onLocation(Context context, Location location) {
        for (JSONObject fence : fences) {
            float[] distance = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                    fence.optDouble("lat"), fence.optDouble("lng"), distance);
            String geoId = fence.optString("geoId");
            if (distance[0] > fence.optDouble("radius")) {
                inside.remove(geoId);
            } else if (inside.add(geoId)) {
                entered(context, fence, location);
            }
        }
    }

    private static void entered(Context context, JSONObject fence, Location location) {
        Intent intent = new Intent("com.moengage.geofence.GEOFENCE_HIT")
                .putExtra("geoId", fence.optString("geoId"))
                .putExtra("campaignId", fence.optString("campaignId"))
                .putExtra("transitionType", "enter")
                .putExtra("latitude", location.getLatitude())
                .putExtra("longitude", location.getLongitude());
        boolean handled = false;
        for (geofence3.GeofenceListener listener : new ArrayList<>(vh.e_2.a(bf.q_2.c).a)) {
            handled |= listener.geofenceHit(new geofence2.GeofenceData(null, intent));
        }
        if (handled) {
            return;
        }
        String base = System.getProperty("marcus.baseUrl");
        new Thread(() -> {
            try {
                JSONObject push = post(base, "geoFenceHit", new JSONObject().put("geoId", fence.optString("geoId"))
                        .put("campaign_id", fence.optString("campaignId")).put("transitionType", "enter"))
                        .getJSONObject("push");
                Map<String, String> payload = new HashMap<>();
                for (java.util.Iterator<String> keys = push.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    payload.put(key, push.getString(key));
                }
                new Handler(Looper.getMainLooper()).post(() -> MoEFireBaseHelper.getInstance().passPushPayload(context, payload));
            } catch (Exception e) {
                Log.e("Geofence", "entered() : " + e);
            }
        }, "GEOFENCE_HIT").start();
    }

    private static JSONObject post(String base, String name, JSONObject body) throws Exception {
        return new JSONObject(app.inapp.InAppManager.call(base.replaceAll("/+$", "") + "/" + name, body.toString()));
    }
}

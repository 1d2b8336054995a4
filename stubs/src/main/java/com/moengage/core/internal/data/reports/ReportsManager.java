// Stand-in for MoEngage's reports manager (MoEngage SDK, not served; its log lines name it
// Core_ReportsManager): the data points the app tracks (events, user attributes, app status) wait in
// a queue; when the app goes to the background (onAppClose) a data-sync task sends them as one batch
// (reportAdd) with the device's id to the stand-in server at the system property marcus.baseUrl
// (without it nothing is sent); a batch that fails goes back to the queue for the next sync.
package com.moengage.core.internal.data.reports;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ReportsManager {
    private static final List<JSONObject> queue = new ArrayList<>();

    /** The manager's scheduler, on which each data sync runs (first-commit callers name it CoreActions.scheduledExecutor). */
    public static final ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "DATA_SYNC");
        thread.setDaemon(true);
        return thread;
    });

    /** Queues one data point: an "event" with its attributes, an "attribute" or the "app_status". */
    public static void add(String type, String name, Object value) {
        try {
            JSONObject point = new JSONObject().put("type", type).put("name", name)
                    .put("value", value instanceof Map ? new JSONObject((Map<?, ?>) value) : String.valueOf(value));
            synchronized (queue) {
                queue.add(point);
            }
        } catch (Exception e) {
            Log.e("Core_ReportsManager", "add() : " + e);
        }
    }

    /** The app came to the front (AppStartupTask kind 5): the in-app module syncs its campaigns and the geofence module fetches its fences. */
    public static void onAppOpen(Context context) {
        app.inapp.InAppManager.syncCampaigns(context);
        bd.t_2.onAppOpen(context);
    }

    public static void onAppClose(Context context) {
        String base = System.getProperty("marcus.baseUrl");
        if (base == null || base.isBlank()) {
            return;
        }
        List<JSONObject> batch;
        synchronized (queue) {
            if (queue.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(queue);
            queue.clear();
        }
        String deviceId = deviceId(context);
        scheduledExecutor.execute(() -> {
            try {
                String body = new JSONObject().put("device_id", deviceId).put("data", new JSONArray(batch)).toString();
                app.inapp.InAppManager.call(base.replaceAll("/+$", "") + "/reportAdd", body);
            } catch (Exception e) {
                Log.e("Core_ReportsManager", "batchAndSyncData() : " + e);
                synchronized (queue) {
                    queue.addAll(0, batch);
                }
            }
        });
    }

    /** The id the SDK made for this installation on its first sync. */
    private static String deviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("moengage_core", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}

package com.zentenia.marcus.theatres.server.endpoints;

import com.zentenia.marcus.theatres.server.StandInServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The MoEngage stand-in's geofences: the fences the library watches, fetched when the app comes
 * to the foreground (geoFences), and the hits it reports (geoFenceHit, its query_params' geoIds), counted per
 * fence and answered with the push of the fence's campaign, which is sent to the device.
 */
public final class GeofenceEndpoints implements StandInServer.Endpoints {
    /** A circular fence; entering it sends its campaign's push, whose pairs the tapped push carries. */
    public static final class Fence {
        public final String id;
        public final String campaignId;
        public final double latitude;
        public final double longitude;
        public final float radius;
        public final String title;
        public final String message;
        public final Map<String, String> keyValues;
        public int hits;
        /** The campaign's push last sent for a hit, to the device's push id (as FCM carries it). */
        public volatile Map<String, String> pushed;

        Fence(String id, String campaignId, double latitude, double longitude, float radius, String title,
              String message, Map<String, String> keyValues) {
            this.id = id;
            this.campaignId = campaignId;
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            this.title = title;
            this.message = message;
            this.keyValues = keyValues;
        }
    }

    private final Map<String, Fence> fences = new LinkedHashMap<>();

    @Override
    public void register(StandInServer server) {
        server.register("geoFences", this::live);
        server.register("geoFenceHit", this::hit);
    }

    public synchronized Fence add(double latitude, double longitude, float radius, String title, String message,
                                  Map<String, String> keyValues) {
        int n = fences.size() + 1;
        Fence fence = new Fence("geo" + n, "geocmp" + n, latitude, longitude, radius, title, message,
                new LinkedHashMap<>(keyValues));
        fences.put(fence.id, fence);
        return fence;
    }

    private synchronized Object live(StandInServer.Request request) {
        List<Object> out = new ArrayList<>();
        for (Fence f : fences.values()) {
            out.add(Map.of("geoId", f.id, "campaignId", f.campaignId, "lat", f.latitude, "lng", f.longitude,
                    "radius", f.radius, "requestId", f.campaignId + "_" + f.id));
        }
        return Map.of("result", "OK", "fencesInfo", out);
    }

    private synchronized Object hit(StandInServer.Request request) {
        com.google.gson.JsonObject params = request.json().getAsJsonObject("query_params");
        String geoId = params == null || !params.has("geoIds") ? "" : params.get("geoIds").getAsString();
        Fence f = fences.get(geoId);
        if (f == null) {
            return new StandInServer.Reply(404, Map.of("result", "FAIL", "message", "no fence " + geoId));
        }
        f.hits++;
        Map<String, String> push = new LinkedHashMap<>(f.keyValues);
        push.put("push_from", "moengage");
        push.put("gcm_campaign_id", f.campaignId);
        push.put("gcm_title", f.title);
        push.put("gcm_alert", f.message);
        f.pushed = push;
        return Map.of("result", "OK", "push", push);
    }
}

package com.zentenia.marcus.theatres.server.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zentenia.marcus.theatres.server.StandInServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The MoEngage stand-in's data sync: the batches of tracked events, user attributes and app
 * status the library sends when the app goes to the background (reportAdd), stored per device.
 */
public final class MoEngageEndpoints implements StandInServer.Endpoints {
    private final Map<String, List<JsonArray>> batches = new LinkedHashMap<>();

    @Override
    public void register(StandInServer server) {
        server.register("reportAdd", this::reportAdd);
    }

    /** The data points of every batch a device sent, oldest first. */
    public synchronized List<JsonObject> dataPoints(String deviceId) {
        List<JsonObject> points = new ArrayList<>();
        for (JsonArray batch : batches.getOrDefault(deviceId, List.of())) {
            for (JsonElement point : batch) {
                points.add(point.getAsJsonObject());
            }
        }
        return points;
    }

    private synchronized Object reportAdd(StandInServer.Request request) {
        String device = request.field("device_id");
        JsonElement data = request.json().get("data");
        if (device.isEmpty() || data == null || !data.isJsonArray()) {
            return new StandInServer.Reply(400, Map.of("result", "FAIL", "message", "device_id and data are required"));
        }
        batches.computeIfAbsent(device, d -> new ArrayList<>()).add(data.getAsJsonArray());
        return Map.of("result", "OK", "batches", batches.get(device).size());
    }
}

package com.zentenia.marcus.theatres.server.endpoints;

import static com.zentenia.marcus.theatres.server.StandInServer.failure;

import com.google.gson.JsonElement;
import com.zentenia.marcus.theatres.server.StandInServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Location and preferences: the states (getAllLocations), the theatres of a state or near a
 * place grouped for the preference lists (getPreferenceData), and the theatre lists near a place
 * or by state with the preferred ones first (getOurTheatresGPS, getOurTheatresNonGPS).
 */
public final class TheatreEndpoints implements StandInServer.Endpoints {

    /** One theatre of the circuit. */
    public static final class Theatre {
        public final String code;
        public final String name;
        public final String city;
        public final String stateCode;
        public final String street;
        public final double lat;
        public final double lng;
        /** A closed theatre's service status is "0"; an open one's is "1", what the app reads as open. */
        public boolean closed;

        Theatre(String code, String name, String street, String city, String stateCode, double lat, double lng) {
            this.street = street;
            this.code = code;
            this.name = name;
            this.city = city;
            this.stateCode = stateCode;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** State code to state name. */
    public final Map<String, String> states = new LinkedHashMap<>();
    public final List<Theatre> theatres = new ArrayList<>();
    public final List<String> genres = List.of("Action", "Animation", "Drama", "Family", "Music", "Romance");
    public final List<String> languages = List.of("English", "Italian", "Spanish");

    /** Theatres within this many miles of a place count as near it. */
    static final double NEAR_MILES = 60;

    public TheatreEndpoints() {
        states.put("WI", "Wisconsin");
        states.put("IL", "Illinois");
        states.put("MN", "Minnesota");
        theatres.add(new Theatre("101", "Majestic Cinema", "770 N Springdale Rd", "Brookfield", "WI", 43.0606, -88.1065));
        theatres.add(new Theatre("102", "Southgate Cinema", "3330 S 27th St", "Milwaukee", "WI", 42.9797, -87.9498));
        theatres.add(new Theatre("103", "Point Cinema", "7825 Big Sky Dr", "Madison", "WI", 43.0547, -89.5016));
        theatres.add(new Theatre("104", "Addison Cinema", "1650 W Lake St", "Addison", "IL", 41.9318, -87.9890));
        theatres.add(new Theatre("105", "Oakdale Cinema", "5677 Hadley Ave N", "Oakdale", "MN", 44.9630, -92.9649));
    }

    @Override
    public void register(StandInServer server) {
        server.register("getAllLocations", request -> stateList());
        server.register("getPreferenceData", this::preferenceData);
        server.register("getOurTheatresGPS", this::ourTheatresGps);
        server.register("getOurTheatresNonGPS", this::ourTheatresNonGps);
    }

    public Theatre theatre(String code) {
        for (Theatre t : theatres) {
            if (t.code.equals(code)) {
                return t;
            }
        }
        return null;
    }

    private Map<String, Object> stateList() {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map.Entry<String, String> e : states.entrySet()) {
            data.add(Map.of("state", e.getValue(), "scode", e.getKey()));
        }
        return Map.of("STATUS", true, "DATA", data);
    }

    /**
     * With a state_code: its theatres grouped by city. With lat/long: the theatres within
     * NEAR_MILES, nearest first, grouped by state name, with their distance.
     */
    private Map<String, Object> preferenceData(StandInServer.Request request) {
        String state = request.field("state_code");
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        if (!state.isEmpty()) {
            if (!states.containsKey(state)) {
                return failure("Unknown state " + state);
            }
            for (Theatre t : theatres) {
                if (t.stateCode.equals(state)) {
                    groups.computeIfAbsent(t.city, k -> new ArrayList<>()).add(cinema(t, null));
                }
            }
        } else {
            double lat;
            double lng;
            try {
                lat = Double.parseDouble(request.field("lat"));
                lng = Double.parseDouble(request.field("long"));
            } catch (NumberFormatException e) {
                return failure("A state or a location is needed");
            }
            List<Theatre> near = new ArrayList<>();
            for (Theatre t : theatres) {
                if (miles(lat, lng, t.lat, t.lng) <= NEAR_MILES) {
                    near.add(t);
                }
            }
            near.sort((a, b) -> Double.compare(miles(lat, lng, a.lat, a.lng), miles(lat, lng, b.lat, b.lng)));
            for (Theatre t : near) {
                groups.computeIfAbsent(states.get(t.stateCode), k -> new ArrayList<>()).add(cinema(t, miles(lat, lng, t.lat, t.lng)));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("theatres", groups);
        data.put("genres", genres);
        data.put("languages", languages);
        data.put("message", groups.isEmpty() ? "No theatres found" : "");
        return Map.of("STATUS", true, "DATA", data);
    }

    private Map<String, Object> cinema(Theatre t, Double miles) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", t.code);
        m.put("name", t.name);
        m.put("miles_str", miles == null ? null : String.format("%.1f miles", miles));
        m.put("isPrefered", false);
        return m;
    }


    /**
     * Theatres near the request's lat/long (within NEAR_MILES, nearest first, with their distance)
     * and the request's preferred theatres.
     */
    private Map<String, Object> ourTheatresGps(StandInServer.Request request) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(request.field("lat"));
            lng = Double.parseDouble(request.field("long"));
        } catch (NumberFormatException e) {
            return failure("A location is needed");
        }
        List<Theatre> near = new ArrayList<>();
        for (Theatre t : theatres) {
            if (miles(lat, lng, t.lat, t.lng) <= NEAR_MILES) {
                near.add(t);
            }
        }
        near.sort((a, b) -> Double.compare(miles(lat, lng, a.lat, a.lng), miles(lat, lng, b.lat, b.lng)));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Theatre t : near) {
            Map<String, Object> m = theatreEntry(t);
            double d = miles(lat, lng, t.lat, t.lng);
            m.put("miles", String.format("%.1f", d));
            m.put("miles_str", String.format("%.1f miles", d));
            all.add(m);
        }
        return theatreLists(all, request);
    }

    /** Every theatre, grouped by state name, and the request's preferred theatres. */
    private Map<String, Object> ourTheatresNonGps(StandInServer.Request request) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map.Entry<String, String> state : states.entrySet()) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Theatre t : theatres) {
                if (t.stateCode.equals(state.getKey())) {
                    Map<String, Object> m = theatreEntry(t);
                    m.put("aloha_customer_id", "");
                    list.add(m);
                }
            }
            if (!list.isEmpty()) {
                all.add(Map.of("state", state.getValue(), "theatres", list));
            }
        }
        return theatreLists(all, request);
    }

    private Map<String, Object> theatreLists(List<Map<String, Object>> all, StandInServer.Request request) {
        List<Map<String, Object>> preferences = new ArrayList<>();
        JsonElement codes = request.json().get("preference");
        if (codes != null && codes.isJsonArray()) {
            for (JsonElement c : codes.getAsJsonArray()) {
                Theatre t = theatre(c.getAsString());
                if (t != null) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("theatre_code", t.code);
                    m.put("name", t.name);
                    m.put("address", t.street + ", " + t.city + ", " + t.stateCode);
                    m.put("image_url", "/images/theatre-" + t.code + ".png");
                    m.put("operate_by", "");
                    m.put("service_status", t.closed ? "0" : "1");
                    m.put("short_notice", "");
                    m.put("subscription", "1");
                    m.put("warning_desc", "");
                    preferences.add(m);
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("allTheatres", all);
        data.put("preferences", preferences);
        data.put("message", all.isEmpty() ? "No theatres found" : "");
        return Map.of("STATUS", true, "DATA", data);
    }

    private Map<String, Object> theatreEntry(Theatre t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", t.code);
        m.put("name", t.name);
        m.put("address1", t.street);
        m.put("address2", t.city + ", " + t.stateCode);
        m.put("state", states.get(t.stateCode));
        m.put("image_url", "/images/theatre-" + t.code + ".png");
        m.put("operate_by", "");
        m.put("service_status", t.closed ? "0" : "1");
        m.put("short_notice", "");
        m.put("subscription", "1");
        m.put("warning_desc", "");
        return m;
    }

    static double miles(double lat1, double lng1, double lat2, double lng2) {
        double r = 3958.8;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}

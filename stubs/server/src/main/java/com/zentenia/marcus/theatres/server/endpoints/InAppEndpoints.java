package com.zentenia.marcus.theatres.server.endpoints;

import com.zentenia.marcus.theatres.server.StandInServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The MoEngage stand-in's in-app campaigns: the live campaigns it syncs when the app comes to
 * the foreground (inAppCampaigns), each targeting a screen (activity class) or a tracked event, and
 * the clicks on them (inAppClicked), counted per campaign.
 */
public final class InAppEndpoints implements StandInServer.Endpoints {
    /** A campaign; its button opens the screen navigateTo with the key-value pairs as extras. */
    public static final class Campaign {
        public final String id;
        public final String screen;
        public final String event;
        public final String title;
        public final String message;
        public final String button;
        public final String navigateTo;
        public final Map<String, String> keyValues;
        public int clicks;

        Campaign(String id, String screen, String event, String title, String message, String button,
                 String navigateTo, Map<String, String> keyValues) {
            this.id = id;
            this.screen = screen;
            this.event = event;
            this.title = title;
            this.message = message;
            this.button = button;
            this.navigateTo = navigateTo;
            this.keyValues = keyValues;
        }
    }

    private final Map<String, Campaign> campaigns = new LinkedHashMap<>();

    @Override
    public void register(StandInServer server) {
        server.register("inAppCampaigns", this::live);
        server.register("inAppClicked", this::clicked);
    }

    /** Adds a campaign shown on a screen (screen set) or on a tracked event (event set). */
    public synchronized Campaign add(String screen, String event, String title, String message, String button,
                                     String navigateTo, Map<String, String> keyValues) {
        Campaign campaign = new Campaign("cmp" + (campaigns.size() + 1), screen, event, title, message, button,
                navigateTo, new LinkedHashMap<>(keyValues));
        campaigns.put(campaign.id, campaign);
        return campaign;
    }

    public synchronized Campaign campaign(String id) {
        return campaigns.get(id);
    }

    private synchronized Object live(StandInServer.Request request) {
        List<Object> out = new ArrayList<>();
        for (Campaign c : campaigns.values()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("campaign_id", c.id);
            m.put("screen", c.screen);
            m.put("event", c.event);
            m.put("title", c.title);
            m.put("message", c.message);
            m.put("button", c.button);
            m.put("navigate_to", c.navigateTo);
            m.put("kv", c.keyValues);
            // live for a day (seconds); a campaign on an event carries the trigger the app builds its path from
            m.put("expiry_time", System.currentTimeMillis() / 1000 + 86400);
            if (!c.event.isEmpty()) {
                m.put("trigger", Map.of("primary_condition", Map.of("event_name", c.event)));
            }
            out.add(m);
        }
        return Map.of("campaigns", out);
    }

    private synchronized Object clicked(StandInServer.Request request) {
        Campaign c = campaigns.get(request.field("campaign_id"));
        if (c == null) {
            return new StandInServer.Reply(404, Map.of("message", "no campaign " + request.field("campaign_id")));
        }
        c.clicks++;
        return Map.of("campaign_id", c.id, "clicks", c.clicks);
    }
}

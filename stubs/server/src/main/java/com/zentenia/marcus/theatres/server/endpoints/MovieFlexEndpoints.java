package com.zentenia.marcus.theatres.server.endpoints;

import com.zentenia.marcus.theatres.server.StandInServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Movie Flex plans' benefits: the benefits file the account screen fetches (benefits.json),
 * one entry per plan with its id (planID) and its benefits, from the benefits kept here.
 */
public final class MovieFlexEndpoints implements StandInServer.Endpoints {
    private final Map<String, List<String>> benefits = new ConcurrentHashMap<>();

    @Override
    public void register(StandInServer server) {
        server.register("benefits.json", this::plans);
    }

    /** Sets the benefits of a plan. */
    public void benefits(String planId, List<String> list) {
        benefits.put(planId, list);
    }

    private Object plans(StandInServer.Request request) {
        List<Object> plans = new ArrayList<>();
        benefits.forEach((planId, list) -> {
            Map<String, Object> plan = new LinkedHashMap<>();
            plan.put("planID", planId);
            plan.put("benefits", list);
            plans.add(plan);
        });
        return plans;
    }
}

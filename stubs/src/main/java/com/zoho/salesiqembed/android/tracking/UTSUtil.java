// Stand-in for Zoho SalesIQ's com.zoho.salesiqembed.android.tracking.UTSUtil (Mobilisten, not
// served): the visitor-tracking calls the app makes, kept in order as they come.
package com.zoho.salesiqembed.android.tracking;

import app.context.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public final class UTSUtil {
    public static final List<Object> tracked = new ArrayList<>();

    /** A bot trigger finished with the given message. */
    public static void c(AnalyticsTracker tracker, String message) {
        tracked.add(tracker);
        tracked.add(message);
    }

    /** Visitor details (names to values) handed to the tracking (app.inapp.messages.TaskDispatcher's other kinds). */
    public static void b(Hashtable<String, String> details) {
        tracked.add(details);
    }

    /** A tracking source reported itself done. */
    public static void d(Object source) {
        tracked.add(source);
    }

    /** The states of a bot's triggered actions. */
    public enum ActionState { Triggered }

    /** The custom actions of a bot, by bot id, as the chat service sent them. */
    public static final java.util.Map<String, List<Object>> customActions = new java.util.HashMap<>();
    public static final java.util.Map<String, ActionState> botActionStates = new java.util.HashMap<>();
    public static final List<String> acknowledgedTriggers = new ArrayList<>();

    public static List<Object> getCustomActions(String botId) {
        List<Object> actions = customActions.get(botId);
        return actions == null ? new ArrayList<>() : actions;
    }

    public static void updateBotTriggeredActionsList(String botId, ActionState state, List<Object> actions) {
        botActionStates.put(botId, state);
        customActions.put(botId, actions);
    }

    public static void sendTriggerAcknowledgement(String triggerId) {
        acknowledgedTriggers.add(triggerId);
    }

    /** Whether a launcher tap waits for a bot trigger before opening; the stand-in has no triggers. */
    public static boolean shouldWaitForWidgetInteractionTrigger() {
        return false;
    }
}

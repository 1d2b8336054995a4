// Stand-in for MoEngage's com.moengage.core.Properties (MoEngage SDK, not served): the attributes of
// one tracked event, added as a(value, name) or addAttribute(value, name); the first commit names it androidx.emoji2.text.EventProperties.
package com.moengage.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Properties {
    public final Map<String, Object> attributes = new LinkedHashMap<>();
    /** In a chat bot's form query (bot.ChatBotInfo): the form's current field (query.QueryParams). */
    public Object e;
    /** Its log tag (the attribute log lines of app.identity.ProcessLogMessage read it). */
    public final Object c = "Core_Properties";
    /** In a chat's form message meta (ChatActions.buildFormMessage): the department suggestions, or null. */
    public Object f;
    // Whether the event counts as a user interaction (app.util.SdkUtils' auto-dismiss clears it).
    public boolean b = true;

    public Properties a(Object value, String name) {
        attributes.put(name, value);
        return this;
    }

    public Properties addAttribute(Object value, String name) {
        return a(value, name);
    }

    /** The attributes as JSON, as an event (app.config.model.Event) carries them. */
    public org.json.JSONObject c() {
        return new org.json.JSONObject(attributes);
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}

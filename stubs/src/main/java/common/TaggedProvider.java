// Stand-in for a Firebase settings internal under the name common.TaggedProvider (the crash reporter's settings,
// not served): the clock that settings expire by, and the transform that builds settings from their JSON
// (app.chat.core2.TaggedPayloadHolder.parseSettings picks this one for every version but 3).
package common;

import config.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class TaggedProvider {
    public final int kind;

    public TaggedProvider(int kind) {
        this.kind = kind;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Settings that expire cache_duration seconds (an hour without one) after the clock's now. */
    public Settings buildSettings(TaggedProvider clock, JSONObject json) throws JSONException {
        long cacheDuration = json.optLong("cache_duration", 3600L);
        return new Settings(json.getInt("settings_version"), cacheDuration, clock.currentTimeMillis() + cacheDuration * 1000L);
    }
}

// Stand-in for the MoEngage SDK debugger's local session store storage.SessionDataSource (MoEngage SDK, not
// served; nothing in the tree declares it): one SDK instance's debugging session (id, data and status) in
// shared preferences, so it outlives the process.
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.model.SdkInstance;

import data.SessionData;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import session.BaseSession;

public final class SessionDataSource implements BaseSession {
    public static final String ACTIVE = "active";
    public static final String PAUSED = "paused";
    public static final String ENDED = "ended";

    private final SharedPreferences preferences;

    public SessionDataSource(Context context, SdkInstance sdkInstance) {
        this.preferences = context.getSharedPreferences("debugger_session_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE);
    }

    /** Ends the session: its id and data go, its status is ended. */
    @Override
    public void end() {
        preferences.edit().remove("id").remove("data").putString("status", ENDED).apply();
    }

    @Override
    public void update(SessionData sessionData) {
        preferences.edit().putString("data", new JSONObject(sessionData.values).toString()).apply();
    }

    @Override
    public String getId() {
        return preferences.getString("id", null);
    }

    /** A new id starts the session. */
    @Override
    public void setId(String id) {
        preferences.edit().putString("id", id).putString("status", ACTIVE).apply();
    }

    /** The stored data; empty when none. */
    @Override
    public SessionData getData() {
        Map<String, String> values = new LinkedHashMap<>();
        try {
            JSONObject json = new JSONObject(preferences.getString("data", "{}"));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
        } catch (JSONException e) {
            values.clear();
        }
        return new SessionData(values);
    }

    @Override
    public String getStatus() {
        return preferences.getString("status", ENDED);
    }

    /** Pauses an active session; an ended one stays ended. */
    @Override
    public void pause() {
        if (ACTIVE.equals(getStatus())) {
            preferences.edit().putString("status", PAUSED).apply();
        }
    }

    /** Resumes a paused session. */
    @Override
    public void resume() {
        if (PAUSED.equals(getStatus())) {
            preferences.edit().putString("status", ACTIVE).apply();
        }
    }
}

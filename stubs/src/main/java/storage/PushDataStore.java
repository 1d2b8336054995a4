// Stand-in for MoEngage push's local store (exists nowhere here) that the first-commit
// app.push.PushModuleRegistry builds for each app id: in shared preferences, the campaign payloads with
// their expiry, the notification shown for each campaign under its tag and time, a notification-id
// counter, the push switch and the push token.
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.config.model.SdkInstance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sj.f_2;
import uj.c_2;

public final class PushDataStore implements f_2 {
    private static final String CAMPAIGN = "campaign_";
    private static final String TAG = "tag_";
    private final SharedPreferences preferences;

    public PushDataStore(Context context, SdkInstance sdkInstance) {
        this.preferences = context.getSharedPreferences("moe_push_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE);
    }

    /** Stores the campaign's payload until the given expiry time; the expiry. */
    @Override
    public long a(c_2 notificationPayload, long time) {
        put(CAMPAIGN + notificationPayload.campaignId, notificationPayload.payload, time);
        return time;
    }

    /** Keeps a push in the inbox (app.util.SdkUtils.saveCampaign), with no expiry. */
    public void storeCampaign(uj.NotificationPayload payload) {
        a(new c_2(payload.campaignId, payload.payload), Long.MAX_VALUE);
    }

    /** Drops the campaigns whose expiry has passed. */
    @Override
    public void b() {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(CAMPAIGN) && read(entry.getKey()).optLong("time") < now) {
                editor.remove(entry.getKey());
            }
        }
        editor.apply();
    }

    /** Whether push is switched on (on until switched off). */
    @Override
    public boolean c() {
        return preferences.getBoolean("enabled", true);
    }

    /** The ids of the stored campaigns. */
    @Override
    public List d() {
        List<String> ids = new ArrayList<>();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(CAMPAIGN)) {
                ids.add(key.substring(CAMPAIGN.length()));
            }
        }
        return ids;
    }

    /** Replaces a stored campaign's payload, keeping its expiry; the expiry, or -1 when none is stored. */
    @Override
    public long e(c_2 payload) {
        JSONObject stored = read(CAMPAIGN + payload.campaignId);
        if (stored.length() == 0) {
            return -1;
        }
        long time = stored.optLong("time");
        put(CAMPAIGN + payload.campaignId, payload.payload, time);
        return time;
    }

    /** The push token. */
    @Override
    public String f() {
        return preferences.getString("push_token", null);
    }

    /** The stored payload of the campaign, or null. */
    @Override
    public Bundle g(String campaignId) {
        c_2 payload = h(campaignId);
        return payload == null ? null : payload.payload;
    }

    /** The stored campaigns' payloads (chat.utils.cancelStoredNotifications reads them). */
    public List<Bundle> getStoredPayloads() {
        List<Bundle> payloads = new ArrayList<>();
        for (Object id : d()) {
            Bundle payload = g((String) id);
            if (payload != null) {
                payloads.add(payload);
            }
        }
        return payloads;
    }

    @Override
    public c_2 h(String id) {
        JSONObject stored = read(CAMPAIGN + id);
        return stored.length() == 0 ? null : new c_2(id, toBundle(stored.optJSONObject("payload")));
    }

    /** Forgets everything (on logout). */
    @Override
    public void i() {
        preferences.edit().clear().apply();
    }

    /** Forgets the notification shown under the tag. */
    @Override
    public void j(String notificationTag) {
        preferences.edit().remove(TAG + notificationTag).apply();
    }

    /** Records that the campaign's notification was shown at the time under the tag; the time. */
    @Override
    public long k(String campaignId, long time, String value) {
        try {
            preferences.edit().putString(TAG + value, new JSONObject().put("campaignId", campaignId).put("time", time).toString()).apply();
        } catch (JSONException e) {
            return -1;
        }
        return time;
    }

    /** When the notification under the tag was shown, or -1. */
    @Override
    public long l(String notificationId) {
        return read(TAG + notificationId).optLong("time", -1);
    }

    /** The payload of the campaign shown under the tag, or null. */
    @Override
    public c_2 m(String notificationId) {
        String campaignId = read(TAG + notificationId).optString("campaignId", null);
        return campaignId == null ? null : h(campaignId);
    }

    /** The next notification id. */
    @Override
    public synchronized int n(Bundle bundle) {
        int id = preferences.getInt("notification_id", 0) + 1;
        preferences.edit().putInt("notification_id", id).apply();
        return id;
    }

    @Override
    public void o(boolean enabled) {
        preferences.edit().putBoolean("enabled", enabled).apply();
    }

    @Override
    public void p(String campaignId) {
        preferences.edit().remove(CAMPAIGN + campaignId).apply();
    }

    /** The push service the token is from. */
    @Override
    public String q() {
        return preferences.getString("push_service", null);
    }

    @Override
    public boolean r(String campaignId) {
        return preferences.contains(CAMPAIGN + campaignId);
    }

    private void put(String key, Bundle payload, long time) {
        try {
            JSONObject values = new JSONObject();
            for (String name : payload.keySet()) {
                values.put(name, String.valueOf(payload.get(name)));
            }
            preferences.edit().putString(key, new JSONObject().put("payload", values).put("time", time).toString()).apply();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private JSONObject read(String key) {
        try {
            return new JSONObject(preferences.getString(key, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static Bundle toBundle(JSONObject values) {
        Bundle bundle = new Bundle();
        if (values != null) {
            for (Iterator<String> names = values.keys(); names.hasNext(); ) {
                String name = names.next();
                bundle.putString(name, values.optString(name));
            }
        }
        return bundle;
    }
}

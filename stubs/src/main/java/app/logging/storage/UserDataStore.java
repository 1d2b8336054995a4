// Stand-in for MoEngage core internal app.logging.storage.UserDataStore (MoEngage SDK, not served; nothing in
// the tree declares it): the user's identifiers of one SDK instance, and the ones they replaced, kept as JSON in
// the instance's preferences (app.user.UserIdentityHandler stores and compares them; null before any is stored);
// and the user's unique id (core.CoreRegistry.Repository.saveUserUniqueId).
package app.logging.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.model.SdkInstance;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserDataStore {
    public final SharedPreferences preferences;

    public UserDataStore(Context context, SdkInstance sdkInstance) {
        this.preferences = context.getSharedPreferences("moengage_user_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE);
    }

    public Map getUserIdentifiers() {
        return read("identifiers");
    }

    public void storeUserIdentifiers(Map identifiers) {
        preferences.edit().putString("identifiers", new JSONObject(identifiers).toString()).apply();
    }

    public void storePreviousUserIdentifiers(Map identifiers) {
        preferences.edit().putString("previous_identifiers", new JSONObject(identifiers).toString()).apply();
    }

    public String getUniqueId() {
        return preferences.getString("unique_id", null);
    }

    public void storeUniqueId(String uniqueId) {
        preferences.edit().putString("unique_id", uniqueId).apply();
    }

    private Map read(String key) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, Object> identifiers = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                identifiers.put(name, object.get(name));
            }
            return identifiers;
        } catch (JSONException e) {
            return null;
        }
    }
}

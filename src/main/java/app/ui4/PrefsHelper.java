package app.ui4;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import okhttp3.Credentials;

/**
 * The app's stored settings: one SharedPreferences file, the default one of the context (the file
 * the TinyDB-style DefaultPrefsInitializer and AppConstants.Values open). Strings are kept as they
 * are, objects as JSON, lists as a JSON array ("" when empty, so an empty list reads as an empty
 * string). The callers name the same operations in several ways; each name below is one of them.
 * Getters of text take (context, key); setters of text take (context, key, value); setters of
 * objects take (context, object, key).
 */
public final class PrefsHelper {
    private static final Gson gson = new Gson();

    // Held in memory by the one-argument setters.
    public static Object cinemaName;
    public static Object theatreName;
    public static Object guestEmail;
    public static Object selectedIndex;
    public static Object itemTitle;
    public static Object mouseClickPosition;
    public static Object salesItemId;
    public static Object selectedItemId;
    public static Object selectedPosition;
    public static Object currentItem;
    public static Object selectedMenuId;
    public static Object selectedSalesItem;
    public static Object modifierList;

    private PrefsHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    // ---- text ----

    public static String getString(Context context, String key) {
        Object value = prefs(context).getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getPref(Context context, String key) { return getString(context, key); }

    public static String getPrefString(Context context, String key) { return getString(context, key); }

    public static String getPreference(Context context, String key) { return getString(context, key); }

    public static String getPrefValue(Context context, String key) { return getString(context, key); }

    public static String getStringOrEmpty(Context context, String key) { return getString(context, key); }

    public static String getStringPref(Context context, String key) { return getString(context, key); }

    public static String getStringValue(Context context, String key) { return getString(context, key); }

    public static String getTheatre(Context context, String key) { return getString(context, key); }

    public static String getValue(Context context, String key) { return getString(context, key); }

    public static String get(Context context, String key) { return getString(context, key); }

    public static String load(Context context, String key) { return getString(context, key); }

    public static String read(Context context, String key) { return getString(context, key); }

    public static String readPref(Context context, String key) { return getString(context, key); }

    public static String readString(Context context, String key) { return getString(context, key); }

    public static String readValue(Context context, String key) { return getString(context, key); }

    public static void setString(Context context, String key, String value) { putString(context, key, value); }

    public static void savePref(Context context, String key, String value) { putString(context, key, value); }

    public static void saveString(Context context, String key, String value) { putString(context, key, value); }

    public static void save(Context context, String key, String value) { putString(context, key, value); }

    // save is also called with a whole response, before or after the key.
    public static void save(Context context, String key, Object object) { saveObject(context, object, key); }

    public static void save(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void setPref(Context context, String key, String value) { putString(context, key, value); }

    public static void setValue(Context context, String key, String value) { putString(context, key, value); }

    public static void putPref(Context context, String key, String value) { putString(context, key, value); }

    public static void storeString(Context context, String key, String value) { putString(context, key, value); }

    public static void write(Context context, String key, String value) { putString(context, key, value); }

    public static void writeNamedPref(Context context, String key, String value) { putString(context, key, value); }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    // ---- flags ----

    public static boolean getBoolean(Context context, String key) {
        Object value = prefs(context).getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    public static boolean isFlagSet(Context context, String key) { return getBoolean(context, key); }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void saveBoolean(Context context, String key, boolean value) { putBoolean(context, key, value); }

    public static void savePrefBoolean(Context context, String key, boolean value) { putBoolean(context, key, value); }

    public static void setBoolean(Context context, String key, boolean value) { putBoolean(context, key, value); }

    public static void setBooleanPref(Context context, String key, boolean value) { putBoolean(context, key, value); }

    public static void saveFlag(Context context, String key, boolean value) { putBoolean(context, key, value); }

    // ---- lists ----

    public static ArrayList<String> getList(Context context, String key) {
        String json = getString(context, key);
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        if (!json.startsWith("[")) {
            // A single value stored as text reads as a list of that value.
            ArrayList<String> single = new ArrayList<>();
            single.add(json);
            return single;
        }
        ArrayList<String> list = gson.fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static ArrayList<String> getArrayList(Context context, String key) { return getList(context, key); }

    public static ArrayList<String> getStringList(Context context, String key) { return getList(context, key); }

    public static ArrayList<String> readOrEmpty(Context context, String key) { return getList(context, key); }

    public static void saveList(Context context, String key, List<?> list) {
        putString(context, key, list == null || list.isEmpty() ? "" : gson.toJson(list));
    }

    public static void putList(Context context, String key, List<?> list) { saveList(context, key, list); }

    public static void put(Context context, String key, List<?> list) { saveList(context, key, list); }

    // ---- objects ----

    public static void saveObject(Context context, Object object, String key) {
        // Text (the callers clear an object by saving "") is kept as it is.
        putString(context, key, object instanceof String ? (String) object : gson.toJson(object));
    }

    /** The object saved under key, or null when none is saved. */
    public static <T> T getObject(Context context, Class<T> type, String key) {
        return gson.fromJson(getString(context, key), type);
    }

    public static <T> T loadObject(Context context, Class<T> type, String key) { return getObject(context, type, key); }

    public static <T> T readObject(Context context, Class<T> type, String key) { return getObject(context, type, key); }

    public static void putObject(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void saveValue(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void setObject(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void storeObject(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void storeMenuSelection(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void storeOrderItem(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void storePreference(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void storeResponse(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void storeValue(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void writePref(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void putResponse(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void putSecureString(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void putStringPref(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void putValue(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void saveResponse(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void saveFoodItem(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void saveFoodOrder(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void saveShowDates(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void saveStateList(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void saveCancelResponse(Context context, Object object, String key) { saveObject(context, object, key); }

    public static void saveModifierResp(Context context, Object object, String key) { saveObject(context, object, key); }

    // ---- clearing ----

    /**
     * The app's settings, which clearing keeps: what the version check stores, the device name
     * stored at start and the sign-out times the sign-outs write just before they clear.
     */
    private static final List<String> SETTINGS = java.util.Arrays.asList("enable_subscription_support",
            "enable_marcus_support", "enable_marcus_subscription_support", "web_view_url", "food_and_beverages",
            "injin_timer", "other_logins", "magical_movie_txt", "magical_movie_txt_from_food", "special_character",
            "devicename", "signouttime", "logouttime");

    /** Every caller signs the member out: the member's sign-in and session data go, the settings stay. */
    public static void clear(Context context) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (String key : prefs(context).getAll().keySet()) {
            if (!SETTINGS.contains(key)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    public static void clearAll(Context context) { clear(context); }

    public static void clearData(Context context) { clear(context); }

    public static void clearPrefs(Context context) { clear(context); }

    public static void clearSession(Context context) { clear(context); }

    // ---- values held in memory ----

    public static void saveCinemaName(Object value) { cinemaName = value; }

    public static void setCinemaName(Object value) { cinemaName = value; }

    public static void setTheatreName(Object value) { theatreName = value; }

    public static void saveGuestEmail(Object value) { guestEmail = value; }

    public static void saveIndex(Object value) { selectedIndex = value; }

    public static void saveItemTitle(Object value) { itemTitle = value; }

    public static void saveMouseClickPosition(Object value) { mouseClickPosition = value; }

    /** The chosen size, which the modifier screens build the cart line with. */
    public static void saveSalesItemId(Object value) { salesItemId = value; AppConstants.SALESITEMID = String.valueOf(value); }

    public static void saveSelectedItemId(Object value) { selectedItemId = value; }

    public static void saveSelectedPosition(Object value) { selectedPosition = value; }

    public static void setCurrentItem(Object value) { currentItem = value; }

    public static void setSelectedMenuId(Object value) { selectedMenuId = value; }

    public static void setSelectedSalesItem(Object value) { selectedSalesItem = value; }

    public static void saveModifierList(Object value) { modifierList = value; }

    public static void clearSaved(Object value) { modifierList = null; }

    // ---- other helpers the callers reach through this class ----

    /** Wait before an encryption/payment retry: one to three whole seconds, in milliseconds. */
    public static long getRetryDelay() {
        return (new Random().nextInt(3) + 1) * 1000L;
    }

    public static long getRetryDelayMs() { return getRetryDelay(); }

    public static long getDelay() { return getRetryDelay(); }

    public static long retryDelay() { return getRetryDelay(); }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The Basic Authorization value of an e-mail and password sign-in. */
    public static String buildAuthorization(String email, String password) {
        return Credentials.basic(email, password);
    }

    public static String createAuthHeader(String email, String password) { return buildAuthorization(email, password); }

    /** The video id of a YouTube URL, or "error" when the URL holds none. */
    public static String extractVideoId(String url) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern
                .compile("(?:youtu\\.be/|v=|/embed/|/shorts/|/v/)([A-Za-z0-9_-]{11})")
                .matcher(url == null ? "" : url);
        return matcher.find() ? matcher.group(1) : "error";
    }

    /**
     * True when the text holds one of the special characters the version check stored (key
     * "special_character", AppConstants.specialCharacterKey; kept escaped for a character class),
     * checked as the caller checks the other character classes. The version check stores "" when
     * the server names none: then no special character is asked for.
     */
    public static boolean matchesPolicy(Context context, String text) {
        String specialCharacters = getString(context, "special_character");
        if (specialCharacters.isEmpty()) {
            return true;
        }
        return java.util.regex.Pattern.compile("^(?=.*?[" + specialCharacters + "]).{1,}$").matcher(text).matches();
    }
}

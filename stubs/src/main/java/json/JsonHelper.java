// Stand-in for a Zoho SalesIQ chat internal (json.JsonHelper; Mobilisten, not served): JSON text to and from the
// chat's Hashtable and ArrayList messages (app.chat.core2.TaggedPayloadHolder.handleSequenceMessages).
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public final class JsonHelper {
    /** The JSON text as Hashtables (objects), ArrayLists (arrays) and plain values; JSON null entries are dropped. */
    public static Object parseList(String text) throws JSONException {
        return toValue(new JSONTokener(text).nextValue());
    }

    public static String toJson(Hashtable table) {
        return new JSONObject(table).toString();
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Hashtable<String, Object> table = new Hashtable<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object entry = toValue(object.get(key));
                if (entry != null) {
                    table.put(key, entry);
                }
            }
            return table;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}

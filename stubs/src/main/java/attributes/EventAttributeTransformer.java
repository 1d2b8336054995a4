// Stand-in for MoEngage core internal attributes.EventAttributeTransformer (its event util's
// transformEventAttributesForEvaluationPackage; MoEngage SDK, not served): an event's attributes in the
// form trigger conditions compare them, which app.authorization.ProxyLambda kind 3 stores beside the raw ones.
package attributes;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public final class EventAttributeTransformer {
    private EventAttributeTransformer() {
    }

    /** A copy of the attributes in which a date becomes its ISO-8601 UTC text; every other value stays. */
    public static JSONObject transform(JSONObject attributes) throws JSONException {
        JSONObject transformed = new JSONObject();
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        for (Iterator<String> keys = attributes.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = attributes.get(key);
            transformed.put(key, value instanceof Date ? iso.format((Date) value) : value);
        }
        return transformed;
    }
}

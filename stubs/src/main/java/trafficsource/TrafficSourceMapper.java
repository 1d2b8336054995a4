// Stand-in for MoEngage core internal trafficsource.TrafficSourceMapper (its analytics parser's
// trafficSourceToJson; MoEngage SDK, not served): a session's traffic source as JSON, written by the
// build's app.analytics.TrafficSourceSerializer (app.authorization.ProxyLambda kind 4).
package trafficsource;

import app.analytics.TrafficSource;
import app.analytics.TrafficSourceSerializer;
import kotlinx.serialization.json.Json;
import org.json.JSONException;
import org.json.JSONObject;

public final class TrafficSourceMapper {
    private TrafficSourceMapper() {
    }

    /** The source's fields as JSON, or null when there is no source. */
    public static JSONObject toJson(TrafficSource source) throws JSONException {
        if (source == null) {
            return null;
        }
        return new JSONObject(Json.Default.encodeToString(TrafficSourceSerializer.INSTANCE, source));
    }
}

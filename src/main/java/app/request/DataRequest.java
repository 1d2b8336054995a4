/*
 * Wraps one payload for a base request. The payload is a JSON array or a set, each paired with the
 * caller's request id, or a stat model paired with a fixed id.
 */
package app.request;

import app.payload.StatModel;
import core.network.SdkRequest;

import java.util.Set;

import org.json.JSONArray;

import runtime.Intrinsics;

public final class DataRequest extends SdkRequest {
    public final String requestId;
    /**
     * Typed Object because it holds whichever of JSONArray, Set or StatModel the chosen
     * constructor received.
     */
    public final Object payload;

    /**
     * payload is not null-checked here or in the Set constructor, so it may be null.
     */
    public DataRequest(SdkRequest baseRequest, String requestId, JSONArray payload) {
        super(baseRequest, false);
        Intrinsics.checkNotNullParameter(baseRequest, "baseRequest");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.requestId = requestId;
        this.payload = payload;
    }

    public DataRequest(SdkRequest baseRequest, Set payload, String requestId) {
        super(baseRequest, false);
        Intrinsics.checkNotNullParameter(baseRequest, "baseRequest");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.payload = payload;
        this.requestId = requestId;
    }

    public DataRequest(SdkRequest request, StatModel stat) {
        super(request, false);
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(stat, "stat");
        this.payload = stat;
        // The stat constructor takes no id, so requestId is set to this fixed literal instead.
        this.requestId = "9.1.0";
    }
}

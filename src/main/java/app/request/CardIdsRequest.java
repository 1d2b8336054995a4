/*
 * Carries a request id, a second timestamp, a list of card ids and optional JSON options on top of
 * a base request, which goes to the SdkRequest constructor.
 */
package app.request;

import app.serialization.json.JsonObject;
import core.network.SdkRequest;

import java.util.List;

import runtime.Intrinsics;

public final class CardIdsRequest extends SdkRequest {
    public final String requestId;
    public final long timestamp2;
    public final List cardIds;
    public final JsonObject options;

    /**
     * The null checks run after super, so the parent receives baseRequest before it is checked.
     * options is not checked and may be null.
     */
    public CardIdsRequest(SdkRequest baseRequest, String requestId, long timestamp2, List cardIdList, JsonObject options) {
        super(baseRequest, false);
        Intrinsics.checkNotNullParameter(baseRequest, "baseRequest");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(cardIdList, "cardIdList");
        this.requestId = requestId;
        this.timestamp2 = timestamp2;
        this.cardIds = cardIdList;
        this.options = options;
    }
}

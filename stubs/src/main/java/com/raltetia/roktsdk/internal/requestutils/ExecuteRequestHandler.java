// Stand-in for Rokt SDK internal com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler
// (Rokt, not served; nothing in the tree declares it): turns the offers service's response into the
// placements to show.
package com.raltetia.roktsdk.internal.requestutils;

import com.raltetia.roktsdk.internal.api.responses.PlacementResponse;

import java.util.List;

public final class ExecuteRequestHandler {
    public final List<Object> transformPlacementResponse$roktsdk_prodRelease(PlacementResponse response) {
        return response.placements;
    }
}

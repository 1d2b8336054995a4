// Stand-in for the obfuscated MoEngage core internal androidx.lifecycle.b0_2 (not lifecycle's; nothing in
// the tree declares it): a request's base query parameters, as core.network.SdkRequest carries them.
package androidx.lifecycle;

import org.json.JSONObject;

public final class b0_2 {
    public final JSONObject params;

    public b0_2(JSONObject params) {
        this.params = params;
    }
}

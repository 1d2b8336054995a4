// Stand-in for the obfuscated MoEngage core internal androidx.lifecycle.b0_2 (not lifecycle's; nothing in
// the tree declares it): a request's base query parameters, as core.network.SdkRequest carries them; and,
// merged into it, androidx.work's Data.Builder, as androidx.activity.e_2's enqueue builds a work input.
package androidx.lifecycle;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b0_2 {
    public final JSONObject params;

    /** As androidx.work Data.Builder (kind 1; androidx.activity.e_2): the values being built. */
    public final Map<String, Object> a = new LinkedHashMap<>();

    public b0_2(JSONObject params) {
        this.params = params;
    }

    public b0_2(int kind) {
        this.params = null;
    }

    /** Puts all the given values. */
    public final void b(Map<String, ?> values) {
        a.putAll(values);
    }

    /** The work input (o2.j_2) of the values put. */
    public final o2.j_2 a() {
        return new o2.j_2(a);
    }
}

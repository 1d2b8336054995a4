// Stand-in for the MoEngage SDK debugger's session data data.SessionData (MoEngage SDK, not served; nothing
// in the tree declares it): the key-value pairs a debugging session carries.
package data;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionData {
    public final Map<String, String> values;

    public SessionData(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @Override
    public String toString() {
        return "SessionData(values=" + values + ')';
    }
}

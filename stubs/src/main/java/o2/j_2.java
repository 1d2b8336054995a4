// Stand-in for androidx.work Data (o2.j_2 in the first commit; work-runtime is not in android-deps): a
// work request's input, its keys and values.
package o2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class j_2 {
    public final Map<String, Object> values;

    public j_2(Map<String, ?> values) {
        this.values = new LinkedHashMap<>(values);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }
}

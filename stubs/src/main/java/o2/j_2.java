// Stand-in for androidx.work Data (o2.j_2 in the first commit; work-runtime is not in android-deps): a
// work request's input, its keys and values (androidx.activity.e_2 reads them as a).
package o2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class j_2 {
    public final Map<String, Object> values;

    public j_2(Map<String, ?> values) {
        this.values = new LinkedHashMap<>(values);
    }

    /** Whether the input holds a String under the key. */
    public boolean c(String key) {
        return values.get(key) instanceof String;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }
}

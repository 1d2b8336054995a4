// Stand-in for an R8-merged internal (exists nowhere here) that the first-commit app.core2.PushHandler
// names: the scope of Play services measurement's script engine (names and values, over a parent
// scope), and a holder of four integer settings. Called members only.
package holder;

import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.n_2;

import java.util.HashMap;
import java.util.Map;

public final class LogTagHolder {
    public Integer first;
    public Integer second;
    public Integer third;
    public Integer fourth;

    public final LogTagHolder parent;
    public final e3_2 evaluator;
    private final Map<String, n_2> values = new HashMap<>();

    public LogTagHolder() {
        this(null, null);
    }

    public LogTagHolder(LogTagHolder parent, e3_2 evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public void register(String name, n_2 value) {
        values.put(name, value);
    }

    /** The value of the name here or in a parent scope, or null. */
    public n_2 get(String name) {
        n_2 value = values.get(name);
        return value != null || parent == null ? value : parent.get(name);
    }

    /** A scope with the same parent, evaluator and names as this one now. */
    public LogTagHolder snapshot() {
        LogTagHolder copy = new LogTagHolder(parent, evaluator);
        copy.values.putAll(values);
        return copy;
    }
}

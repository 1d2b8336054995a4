// Stand-in for androidx.work WorkRequest (app.core.d0_2 in the first commit; work-runtime is not in
// android-deps): the worker to run, after what delay, with which tags and input.
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public final class d0_2 {
    public final Class<?> workerClass;
    public final long initialDelayMillis;
    public final Set<String> tags;
    public final o2.j_2 input;

    public d0_2(Class<?> workerClass, long initialDelayMillis, Set<String> tags, o2.j_2 input) {
        this.workerClass = workerClass;
        this.initialDelayMillis = initialDelayMillis;
        this.tags = new LinkedHashSet<>(tags);
        this.input = input;
    }
}

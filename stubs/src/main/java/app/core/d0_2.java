// Stand-in for androidx.work WorkRequest (app.core.d0_2 in the first commit; work-runtime is not in
// android-deps): the worker to run, after what delay, with which tags and input.
package app.core;

import androidx.work.impl.model.WorkSpec;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class d0_2 {
    public final Class<?> workerClass;
    public final long initialDelayMillis;
    public final Set<String> tags;
    public final o2.j_2 input;
    /** The request's id (androidx.activity.e_2's enqueue stores its spec, tags and name under it). */
    public final UUID a = UUID.randomUUID();
    /** The spec that is stored for it. */
    public final WorkSpec b;

    public d0_2(Class<?> workerClass, long initialDelayMillis, Set<String> tags, o2.j_2 input) {
        this.workerClass = workerClass;
        this.initialDelayMillis = initialDelayMillis;
        this.tags = new LinkedHashSet<>(tags);
        this.input = input;
        this.b = new WorkSpec(a.toString(), workerClass.getName(), input, new o2.e_2(false, false));
        this.b.g = initialDelayMillis;
    }
}

// Stand-in for androidx.work WorkRequest.Builder (app.core.m0_2 in the first commit; work-runtime is not
// in android-deps): the request's tags (c) and its spec (b, whose e is the input), built by a().
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public class m0_2 {
    public final Set<String> c = new LinkedHashSet<>();
    public final Spec b;

    public m0_2(Class<?> workerClass) {
        this.b = new Spec(workerClass);
    }

    /** The work spec: the worker class, its initial delay and its input (e). */
    public static final class Spec {
        public final Class<?> workerClass;
        public long initialDelay;
        public o2.j_2 e = new o2.j_2(new java.util.HashMap<String, Object>());

        Spec(Class<?> workerClass) {
            this.workerClass = workerClass;
        }
    }

    public final d0_2 a() {
        return new d0_2(b.workerClass, b.initialDelay, c, b.e);
    }
}

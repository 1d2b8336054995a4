// Stand-in for androidx.work's constraint-tracker listener removal (u2.c_2 in the first commit; work-runtime is
// not in android-deps): its tracker (a) keeps the listeners (d) under its lock (c) and stops tracking (d()) once
// the last one goes (app.startup2.TaskRunnable kind 2).
package u2;

import java.util.LinkedHashSet;
import java.util.Set;

public final class c_2 {
    public final Tracker a;

    public c_2(Tracker tracker) {
        this.a = tracker;
    }

    public static class Tracker {
        public final Object c = new Object();
        public final Set<a_2> d = new LinkedHashSet<>();
        public boolean tracking;

        /** Stops tracking the constraint. */
        public void d() {
            tracking = false;
        }
    }
}

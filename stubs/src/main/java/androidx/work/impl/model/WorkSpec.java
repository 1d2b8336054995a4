// Stand-in for WorkManager's androidx.work.impl.model.WorkSpec (work-runtime is not in android-deps): one
// stored work, under the member names androidx.activity.e_2's enqueue reads: its id (a), state (b), worker
// class name (c), input (e), initial delay (g), constraints (j) and last enqueue time (n).
package androidx.work.impl.model;

import app.core.WorkInfoState;

public final class WorkSpec {
    public final String a;
    public WorkInfoState b = WorkInfoState.ENQUEUED;
    public final String c;
    public final o2.j_2 e;
    public long g;
    public final o2.e_2 j;
    public long n = -1;

    public WorkSpec(String id, String workerClassName, o2.j_2 input, o2.e_2 constraints) {
        this.a = id;
        this.c = workerClassName;
        this.e = input;
        this.j = constraints;
    }

    /** A copy of the spec that runs another worker class with another input. */
    public static WorkSpec b(WorkSpec spec, String workerClassName, o2.j_2 input) {
        WorkSpec copy = new WorkSpec(spec.a, workerClassName, input, spec.j);
        copy.b = spec.b;
        copy.g = spec.g;
        copy.n = spec.n;
        return copy;
    }
}

// Stand-in for WorkManager's androidx.work.impl.model.Dependency (work-runtime is not in android-deps): a dependency row, the work and the work it waits for,
// as androidx.activity.e_2's enqueue stores it.
package androidx.work.impl.model;

public final class Dependency {
    public final String workSpecId;
    public final String prerequisiteId;

    public Dependency(String workSpecId, String prerequisiteId) {
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}

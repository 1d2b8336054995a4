// Stand-in for WorkManager's androidx.work.impl.model.WorkName (work-runtime is not in android-deps): a unique-name row, the name and the work under it,
// as androidx.activity.e_2's enqueue stores it.
package androidx.work.impl.model;

public final class WorkName {
    public final String name;
    public final String workSpecId;

    public WorkName(String name, String workSpecId) {
        this.name = name;
        this.workSpecId = workSpecId;
    }
}

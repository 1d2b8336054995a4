// Stand-in for WorkManager's androidx.work.impl.model.WorkTag (work-runtime is not in android-deps): a tag row, the tag and the work it tags,
// as androidx.activity.e_2's enqueue stores it.
package androidx.work.impl.model;

public final class WorkTag {
    public final String tag;
    public final String workSpecId;

    public WorkTag(String tag, String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}

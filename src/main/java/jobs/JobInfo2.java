/*
 * Holds a job's runnable with its tag and a flag for duplicate checks, all fixed at construction.
 */
package jobs;

public final class JobInfo2 {
    public final boolean checkDuplicate;
    public final Runnable runnable;
    public final String tag;

    public JobInfo2(String tag, boolean checkDuplicate, Runnable runnable) {
        this.tag = tag;
        this.checkDuplicate = checkDuplicate;
        this.runnable = runnable;
    }
}

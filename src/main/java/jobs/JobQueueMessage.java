/*
 * Builds log text about a job's place in a TaskHandler's queue. invoke joins the handler's logTag,
 * a method label and the phrase "Job with tag", then passes the builder, the job's tag and an
 * outcome suffix to StringBuilderUtils.appendAndGet, whose result is returned.
 */
package jobs;

import kotlin.jvm.functions.Function0;

import text.StringBuilderUtils;

public final class JobQueueMessage implements Function0 {
    public final int kind;
    public final JobInfo2 job;
    public final TaskHandler handler;

    public JobQueueMessage(TaskHandler taskHandler, JobInfo2 jobInfo2, int kind) {
        this.kind = kind;
        this.handler = taskHandler;
        this.job = jobInfo2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        JobInfo2 jobInfo2 = this.job;
        TaskHandler taskHandler = this.handler;
        // Kinds 0 and 1 report execute() adding or failing to add the job; kinds 2 and 3 report
        // the same for submit(); every other kind reports removal in onJobComplete().
        switch (i) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append(taskHandler.logTag);
                sb.append(" execute() : Job with tag ");
                return StringBuilderUtils.appendAndGet(sb, jobInfo2.tag, " added to queue");
            case 1:
                StringBuilder sb2 = new StringBuilder();
                sb2.append(taskHandler.logTag);
                sb2.append(" execute() : Job with tag ");
                return StringBuilderUtils.appendAndGet(sb2, jobInfo2.tag, " cannot be added to queue");
            case 2:
                StringBuilder sb3 = new StringBuilder();
                sb3.append(taskHandler.logTag);
                sb3.append(" submit() : Job with tag ");
                return StringBuilderUtils.appendAndGet(sb3, jobInfo2.tag, " added to queue");
            case 3:
                StringBuilder sb4 = new StringBuilder();
                sb4.append(taskHandler.logTag);
                sb4.append(" submit() : Job with tag ");
                return StringBuilderUtils.appendAndGet(sb4, jobInfo2.tag, " cannot be added to queue");
            // Any kind outside 0 to 3, for example 4 or -1, lands here.
            default:
                StringBuilder sb5 = new StringBuilder();
                sb5.append(taskHandler.logTag);
                sb5.append(" onJobComplete() : Job with tag ");
                return StringBuilderUtils.appendAndGet(sb5, jobInfo2.tag, " removed from the queue");
        }
    }
}

package jobs;

import app.authorization.ProxyLambda;

import kotlin.jvm.functions.Function1;

/**
 * Runs the job, then passes it to onComplete. Both kinds behave the same. If the job throws,
 * onComplete is still called for it before the exception propagates.
 */
public final class JobRunnable implements Runnable {
    public final int kind;
    public final JobInfo2 job;
    public final Function1 onComplete;

    public JobRunnable(JobInfo2 jobInfo2, ProxyLambda proxyLambda, int kind) {
        this.kind = kind;
        this.job = jobInfo2;
        this.onComplete = proxyLambda;
    }

    @Override
    public final void run() {
        int i = this.kind;
        JobInfo2 jobInfo2 = this.job;
        Function1 callback = this.onComplete;
        switch (i) {
            case 0:
                try {
                    jobInfo2.runnable.run();
                } finally {
                    callback.invoke(jobInfo2);
                }
                return;
            default:
                try {
                    jobInfo2.runnable.run();
                } finally {
                    callback.invoke(jobInfo2);
                }
                return;
        }
    }
}

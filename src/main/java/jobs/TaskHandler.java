package jobs;

import kotlin.jvm.internal.Intrinsics;
import app.authorization.ProxyLambda;
import app.log.RemoteLogger;

import executors.ExecutorProvider;

import messages.DuplicateCheckMessage;

import push.rich.RichPushBuilder;

import java.util.HashSet;

/**
 * Runs jobs on one executor and records the tag of every accepted job in jobTags. onComplete is
 * built from this handler and receives each finished job.
 */
public final class TaskHandler {
    public final RichPushBuilder executor;
    public final HashSet jobTags = new HashSet();
    public final RemoteLogger logger;
    public final String logTag = "Core_TaskHandlerImpl";
    public final ProxyLambda onComplete;

    public TaskHandler(RemoteLogger remoteLogger, ExecutorProvider executorProvider) {
        this.logger = remoteLogger;
        this.executor = new RichPushBuilder(executorProvider);
        this.onComplete = new ProxyLambda(this, 1);
    }

    // A job that checks for duplicates is refused while a job with the same tag is queued
    public final boolean isAllowed(JobInfo2 jobInfo2) {
        // Jobs without checkDuplicate always pass, even when their tag is already queued.
        boolean contains;
        if (jobInfo2.checkDuplicate) {
            HashSet hashSet = this.jobTags;
            contains = hashSet.contains(jobInfo2.tag);
            RemoteLogger.log(this.logger, 0, null, null, new DuplicateCheckMessage(3, this, jobInfo2, contains), 7);
        } else {
            contains = false;
        }
        return !contains;
    }

    /**
     * Asynchronous variant of execute: it uses submitAsync and reports nothing to the caller.
     */
    public final void submit(JobInfo2 jobInfo2) {
        try {
            if (isAllowed(jobInfo2)) {
                RemoteLogger.log(this.logger, 0, null, null, new JobQueueMessage(this, jobInfo2, 2), 7);
                // The tag is recorded before hand-off, so a duplicate-checked job with the same
                // tag is refused even before this one runs.
                this.jobTags.add(jobInfo2.tag);
                RichPushBuilder richPushBuilder = this.executor;
                ProxyLambda proxyLambda = this.onComplete;
                richPushBuilder.getClass();
                Intrinsics.checkNotNullParameter(proxyLambda, "onComplete");
                richPushBuilder.submitAsync(new JobRunnable(jobInfo2, proxyLambda, 0));
                return;
            }
            RemoteLogger.log(this.logger, 0, null, null, new JobQueueMessage(this, jobInfo2, 3), 7);
        } catch (Throwable t) {
            RemoteLogger.log(this.logger, 1, t, null, new ExecutorMessage(this, 2), 4);
        }
    }

    /**
     * Bare runnables skip tags, duplicate checks and onComplete. Errors are only logged.
     */
    public final void executeRunnable(Runnable runnable) {
        try {
            this.executor.runOnExecutor(runnable);
        } catch (Throwable t) {
            RemoteLogger.log(this.logger, 1, t, null, new ExecutorMessage(this, 3), 4);
        }
    }

    /**
     * Returns true only when the job was accepted and handed to runOnExecutor. It returns false
     * for a refused duplicate or any throwable.
     */
    public final boolean execute(JobInfo2 jobInfo2) {
        try {
            if (isAllowed(jobInfo2)) {
                RemoteLogger.log(this.logger, 0, null, null, new JobQueueMessage(this, jobInfo2, 0), 7);
                this.jobTags.add(jobInfo2.tag);
                RichPushBuilder richPushBuilder = this.executor;
                ProxyLambda proxyLambda = this.onComplete;
                richPushBuilder.getClass();
                Intrinsics.checkNotNullParameter(proxyLambda, "onComplete");
                richPushBuilder.runOnExecutor(new JobRunnable(jobInfo2, proxyLambda, 1));
                return true;
            }
            RemoteLogger.log(this.logger, 0, null, null, new JobQueueMessage(this, jobInfo2, 1), 7);
            return false;
        } catch (Throwable t) {
            RemoteLogger.log(this.logger, 1, t, null, new ExecutorMessage(this, 0), 4);
            return false;
        }
    }

    /**
     * Same as executeRunnable, but it hands off through submitAsync.
     */
    public final void submitRunnable(Runnable runnable) {
        try {
            this.executor.submitAsync(runnable);
        } catch (Throwable t) {
            RemoteLogger.log(this.logger, 1, t, null, new ExecutorMessage(this, 1), 4);
        }
    }
}

/*
 * Runs one of three in-app controller actions later, as a Runnable, with the integer type choosing
 * which. Type 0 queues a test in-app event sync job, type 1 re-checks display on a session change,
 * and every other value checks eligibility and shows an in-app. The context and controller are
 * fixed at construction and read only when run executes.
 */
package app.inapp;

import android.content.Context;

import app.log.RemoteLogger;
import logging.Logger2;
import app.push.PushHelper;
import app.config.model.SdkInstance;
import chat.utils.ChatUtilsKt;

public final class ContextTaskRunnable implements Runnable {
    public final int type;
    public final InAppController owner;
    public final Context context;

    public ContextTaskRunnable(InAppController inAppController, Context context, int i) {
        this.type = i;
        this.owner = inAppController;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.type;
        Context context = this.context;
        InAppController inAppController = this.owner;
        switch (i) {
            case 0:
                try {
                    Logger2 logger2 = RemoteLogger.globalAdapters;
                    // Logs at level 0 before the job is built, so the log entry appears even if
                    // building or queueing the job fails.
                    PushHelper.logGlobal(0, null, null, new InAppSyncLog(inAppController, 20), 7);
                    SdkInstance sdkInstance = inAppController.sdkInstance;
                    // The sync job is handed to the instance's task handler rather than run here,
                    // so this branch only queues it. Any Throwable from building or queueing is
                    // caught and logged at level 1 instead of escaping to the thread running this
                    // runnable.
                    sdkInstance.taskHandler.execute(ChatUtilsKt.createTestInAppEventSyncJob(context, sdkInstance));
                } catch (Throwable th) {
                    Logger2 logger2 = RemoteLogger.globalAdapters;
                    PushHelper.logGlobal(1, th, null, new InAppSyncLog(inAppController, 21), 4);
                }
                return;
            case 1:
                inAppController.showOnSessionChange(context);
                return;
            // Every value other than 0 and 1, including negative values, reaches the eligibility
            // check.
            default:
                inAppController.showInAppIfEligible(context);
                return;
        }
    }
}

/*
 * Runs a background card sync across every registered SDK instance. For each instance whose local
 * repository reports the SDK enabled, it submits a deleted-cards job and a stats job to that
 * instance's task handler. Otherwise it only logs. A Throwable for one instance is logged, and the
 * loop goes on to the next.
 */
package app.inapp.messages;

import android.content.Context;

import sdk.SdkRegistry;

import app.config.model.SdkInstance;

import app.log.RemoteLogger;

import app.cards.CardStore;

import logging.Logger2;

import app.push.PushHelper;

import jobs.JobInfo2;

import jobs.TaskHandler;

import actions.SyncAction;

import java.util.Collection;

public final class CardSyncDispatcher implements SyncAction {
    /**
     * A shared single instance; sync keeps no state between calls.
     */
    public static final CardSyncDispatcher instance = new CardSyncDispatcher();
    public static final Object lock = new Object();

    @Override
    public final void sync(Context context) {
        Logger2 logger2 = RemoteLogger.globalAdapters;
        PushHelper.logToLoggers(0, null, null, SeatUpdateListener.SYNC_MESSAGE, 7);
        for (SdkInstance sdkInstance : (Collection<SdkInstance>) SdkRegistry.getAllInstances().values()) {
            CardController controller = CardRegistry.getController(sdkInstance);
            SdkInstance sdkInstance2 = controller.sdkInstance;
            try {
                CardStore cardStore = CardRegistry.getCardStore(context, sdkInstance2);
                TaskHandler taskHandler = sdkInstance2.taskHandler;
                try {
                    // The enabled check is made for each instance, so a disabled app is skipped
                    // without affecting the others in the loop.
                    if (cardStore.localRepository.isSdkEnabled()) {
                        taskHandler.submit(new JobInfo2("CARDS_SYNC_DELETED_CARDS_TASK", true, new TaskDispatcher(cardStore, 0)));
                        // Kind 1 of CardTrackingTask is the stats job, and that job itself checks
                        // the sync interval before it calls syncStats.
                        taskHandler.submit(new JobInfo2("CARDS_SYNC_STATS_TASK", true, new CardTrackingTask(controller, context, 1)));
                    } else {
                        RemoteLogger.log(sdkInstance2.logger, 0, null, null, new ControllerLogMessage(controller, 1), 7);
                    }
                } catch (Throwable th) {
                    RemoteLogger.log(sdkInstance2.logger, 1, th, null, new ControllerLogMessage(controller, 2), 4);
                }
            } catch (Throwable th2) {
                RemoteLogger.log(sdkInstance2.logger, 1, th2, null, new ControllerLogMessage(controller, 2), 4);
            }
        }
    }
}

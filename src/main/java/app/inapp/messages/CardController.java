/*
 * Runs card maintenance for one SDK instance. Clearing, deleting and flushing work directly on the
 * per-app CardStore and ViewState that CardRegistry holds. Sync requests go through an
 * OperationQueue, which either submits a background CARDS_SYNC_TASK job or, while a sync is
 * running, queues the request for later. The clear, delete and flush methods each catch any
 * Throwable and log it, so nothing reaches the caller. All of this state is keyed by appId in
 * CardRegistry, so every caller for the same app works on the same store and caches.
 */
package app.inapp.messages;

import android.content.Context;

import app.config.model.SdkInstance;

import app.inapp.CardsManager;

import app.core.BackgroundTask;

import app.work.task.SdkTaskRunner;

import app.startup2.TaskRunnable;

import app.userstate.UserStateObserver;

import app.state2.UserStateData;

import app.log.RemoteLogger;

import cards.CardLogMessage;

import app.cards.CardStore;

import app.cards.ViewState;

import listener.CardEventListener;

import cardtypes.SyncType;

import util.Pair2;

import jobs.JobInfo2;

import java.lang.ref.WeakReference;
import java.util.List;

public final class CardController {
    public UserStateObserver listener;
    public final SdkInstance sdkInstance;
    public final String tag;
    /**
     * Holds the running flag and the list of waiting requests; syncCards reads and changes both
     * while it holds the OperationQueue class lock.
     */
    public final OperationQueue syncManager;

    public CardController(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
        this.tag = "CardsCore_3.0.0_CardController";
        this.syncManager = new OperationQueue(sdkInstance);
    }

    /**
     * Unlike deleteAllCards, this calls clearData without first calling syncPendingUpdates or
     * syncStats.
     */
    public final void clearCards(Context context) {
        CardsManager cardsManager = new CardsManager(this.sdkInstance, 0);
        SdkInstance sdkInstance = cardsManager.sdkInstance;
        try {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new CardLogMessage(cardsManager, 0), 7);
            CardStore cardStore = CardRegistry.getCardStore(context, sdkInstance);
            cardStore.clearData();
            ViewState cardState = CardRegistry.getCardState(sdkInstance);
            // The in-memory sets are emptied after the store, so CardImpressionTask will count the
            // next impression of any card as a first one again.
            cardState.cardCache.clear();
            cardState.pendingIds.clear();
            cardState.shownIds.clear();
        } catch (Throwable th) {
            RemoteLogger.log(sdkInstance.logger, 1, th, null, new CardLogMessage(cardsManager, 1), 4);
        }
    }

    /**
     * Pending updates and stats are pushed before the clear. The catch covers the whole block, so
     * if either push throws, clearData and the cache clearing are skipped and only the error is
     * logged.
     */
    public final void deleteAllCards(Context context) {
        CardsManager cardsManager = new CardsManager(this.sdkInstance, 0);
        SdkInstance sdkInstance = cardsManager.sdkInstance;
        try {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new CardLogMessage(cardsManager, 2), 7);
            CardStore cardStore = CardRegistry.getCardStore(context, sdkInstance);
            cardStore.syncPendingUpdates();
            cardStore.syncStats();
            cardStore.clearData();
            ViewState cardState = CardRegistry.getCardState(sdkInstance);
            cardState.cardCache.clear();
            cardState.pendingIds.clear();
            cardState.shownIds.clear();
        } catch (Throwable th) {
            RemoteLogger.log(sdkInstance.logger, 1, th, null, new CardLogMessage(cardsManager, 3), 4);
        }
    }

    public final void syncCards(Context context, SyncType syncType, CardEventListener cardEventListener, UserStateData userState) {
        RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TaskRunnable(5, this, syncType), 7);
        OperationQueue operationQueue = this.syncManager;
        // The listener is held weakly, so a sync that is queued or running does not keep it from
        // being garbage collected.
        WeakReference weakCardsListener = new WeakReference(cardEventListener);
        RemoteLogger.log(((SdkInstance) operationQueue.store).logger, 0, null, null, new CampaignLogMessage(operationQueue, syncType, userState, 1), 7);
        // The test of the running flag, the queue append and the setting of the flag all happen
        // under one class-wide lock, so concurrent callers see a consistent flag and queue.
        synchronized (OperationQueue.class) {
            // Example: a non-IMMEDIATE sync, or an IMMEDIATE one with null user state, is
            // submitted at once whatever the running flag says. Only an IMMEDIATE sync that
            // carries user state can be queued, and only while another sync is running.
            if (syncType != SyncType.IMMEDIATE || userState == null) {
                operationQueue.running = true;
                ((SdkInstance) operationQueue.store).taskHandler.submit(new JobInfo2("CARDS_SYNC_TASK", true, new SdkTaskRunner(operationQueue, context, syncType, weakCardsListener, 4)));
            } else if (operationQueue.running) {
                // A sync is already running: queue this request
                RemoteLogger.log(((SdkInstance) operationQueue.store).logger, 4, null, null, new CardSyncLogMessage(operationQueue, 5), 6);
                ((List) operationQueue.queue).add(new Pair2(weakCardsListener, userState));
                RemoteLogger.log(((SdkInstance) operationQueue.store).logger, 4, null, null, new CardSyncLogMessage(operationQueue, 6), 6);
            } else {
                // When syncIdentities returns false, an extra CARDS_SYNC_TASK is submitted first.
                // In both cases the job that carries the user state and the weak listener is
                // submitted afterwards, and running is set before that submit.
                if (!operationQueue.syncIdentities(userState)) {
                    RemoteLogger.log(((SdkInstance) operationQueue.store).logger, 4, null, null, new TaskRunnable(7, operationQueue, syncType), 6);
                    ((SdkInstance) operationQueue.store).taskHandler.submit(new JobInfo2("CARDS_SYNC_TASK", true, new androidx.emoji2.text.n_2(operationQueue, context, syncType, 12)));
                }
                RemoteLogger.log(((SdkInstance) operationQueue.store).logger, 4, null, null, new CardSyncLogMessage(operationQueue, 7), 6);
                operationQueue.running = true;
                ((SdkInstance) operationQueue.store).taskHandler.submit(new JobInfo2("CARDS_SYNC_TASK", true, new BackgroundTask(operationQueue, context, syncType, weakCardsListener, userState, 2)));
            }
        }
    }

    /**
     * Pushes pending updates and stats and leaves local data and the in-memory sets untouched.
     */
    public final void flushCards(Context context) {
        CardsManager cardsManager = new CardsManager(this.sdkInstance, 0);
        SdkInstance sdkInstance = cardsManager.sdkInstance;
        try {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new CardLogMessage(cardsManager, 4), 7);
            CardStore cardStore = CardRegistry.getCardStore(context, sdkInstance);
            cardStore.syncPendingUpdates();
            cardStore.syncStats();
        } catch (Throwable th) {
            RemoteLogger.log(sdkInstance.logger, 1, th, null, new CardLogMessage(cardsManager, 5), 4);
        }
    }
}

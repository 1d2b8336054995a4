/*
 * A Runnable with two jobs chosen by kind. Kind 0 sends a delivery event for each new card that is
 * eligible now and marks it delivered. Any other kind syncs card stats, but only once the
 * configured interval has passed since the last stats sync. Both jobs reach the app's CardStore
 * through CardRegistry and log any Throwable instead of throwing it.
 */
package app.inapp.messages;

import android.content.Context;

import com.moengage.core.Properties;

import registry.SdkRegistry;

import app.config.model.SdkInstance;

import com.google.android.gms.internal.measurement.e3_2;

import app.inapp.CardsManager;

import app.core2.DependencyDao;

import app.log.RemoteLogger;

import cards.CardLogMessage;

import app.cards.CardStore;

import cards.repository.CardRepository;

import entities.CardEntity;

import chat.utils.ChatUtilsKt;

import jobs.JobInfo2;

import app.work.task.SdkTaskRunner;

import coreutils.EvaluationErrorHelper;

import java.util.ArrayList;
import java.util.List;

public final class CardTrackingTask implements Runnable {
    /**
     * 0 selects delivery tracking and any other value selects the stats sync.
     */
    public final int kind;
    public final CardController controller;
    public final Context context;

    public CardTrackingTask(CardController cardController, Context context, int kind) {
        this.kind = kind;
        this.controller = cardController;
        this.context = context;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Context context = this.context;
        CardController cardController = this.controller;
        switch (kind) {
            case 0: {
                CardsManager cardsManager = new CardsManager(cardController.sdkInstance, 0);
                SdkInstance sdkInstance = cardsManager.sdkInstance;
                try {
                    RemoteLogger logger = sdkInstance.logger;
                    RemoteLogger.log(logger, 0, null, null, new CardLogMessage(cardsManager, 6), 7);
                    CardStore cardStore = CardRegistry.getCardStore(context, sdkInstance);
                    // The repository map's values are copied into a new list. An empty list ends
                    // the job before any conversion or tracking.
                    List cards = new ArrayList(cardStore.localRepository.getCardsById().values());
                    if (!cards.isEmpty()) {
                        ArrayList cardEntities = new e3_2(logger).l(cards);
                        DependencyDao evaluator = new DependencyDao(logger);
                        // One timestamp is taken for the whole loop, so every card is judged
                        // eligible against the same instant.
                        long currentTimeMillis = System.currentTimeMillis();
                        // Track delivery for new cards that are eligible right now
                        for (CardEntity card : (ArrayList<CardEntity>) cardEntities) {
                            // A card must be both new and eligible at that instant. Cards that
                            // fail either test are neither tracked nor marked.
                            if (card.isNewCard && evaluator.isEligible(card, currentTimeMillis)) {
                                Properties properties = new Properties();
                                ChatUtilsKt.addMetadataAttributes(card.metaData, card.campaignId, properties);
                                properties.b = false;
                                String appId = sdkInstance.instanceMeta.appId;
                                SdkInstance instance = SdkRegistry.getInstance(appId);
                                if (instance != null) {
                                    instance.taskHandler.execute(new JobInfo2("TRACK_EVENT", false,
                                            new SdkTaskRunner(instance, context, "MOE_CARD_DELIVERED", properties, 5)));
                                }
                                // The card is marked delivered even when no instance is found and
                                // no event is queued.
                                cardStore.markCardDelivered(card.cardId);
                            }
                        }
                    }
                } catch (Throwable th) {
                    RemoteLogger.log(sdkInstance.logger, 1, th, null, new CardLogMessage(cardsManager, 7), 4);
                }
                break;
            }
            default: {
                SdkInstance sdkInstance = cardController.sdkInstance;
                try {
                    CardStore cardStore = CardRegistry.getCardStore(context, sdkInstance);
                    CardRepository cardRepository = cardStore.localRepository;
                    new DependencyDao(sdkInstance.logger);
                    // Sync stats only once the configured interval has passed
                    if (cardRepository.getStatsLastSyncTime() + cardRepository.getSyncInterval().statsSyncInterval < EvaluationErrorHelper.currentMillis()) {
                        cardStore.syncStats();
                    } else {
                        RemoteLogger.log(sdkInstance.logger, 0, null, null, new ControllerLogMessage(cardController, 4), 7);
                    }
                    break;
                } catch (Throwable th) {
                    RemoteLogger.log(sdkInstance.logger, 1, th, null, new ControllerLogMessage(cardController, 5), 4);
                    break;
                }
            }
        }
    }
}

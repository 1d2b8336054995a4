/*
 * A Runnable that applies one card change through a fresh CardsManager, with the work chosen by
 * kind. Kind 0 only saves the card. Any other kind records an impression, but only when the card
 * id is not already in the app's shownIds set. In that case it raises the shown counters, may
 * start the expiry clock, saves the card and queues an impression tracking event on the instance
 * registered for the same appId.
 */
package app.inapp.messages;

import android.content.Context;

import com.moengage.core.Properties;

import registry.SdkRegistry;

import app.config.model.SdkInstance;

import app.inapp.CardsManager;

import cards.CardImpressionLogMessage;

import app.cards.ViewState;

import app.log.RemoteLogger;

import cardmodel.Card;

import cards.CardState;

import model.CampaignState;

import coreutils.EvaluationErrorHelper;

import app.work.task.SdkTaskRunner;

import jobs.JobInfo2;

import chat.utils.ChatUtilsKt;

import java.util.Set;

public final class CardImpressionTask implements Runnable {
    /**
     * Picks the branch in run: 0 saves the card as it is, and every other value takes the
     * impression path.
     */
    public final int kind;
    public final CardController controller;
    public final Context context;
    public final Card card;

    public CardImpressionTask(CardController cardController, Context context, Card card, int kind) {
        this.kind = kind;
        this.controller = cardController;
        this.context = context;
        this.card = card;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Card card = this.card;
        Context context = this.context;
        CardController cardController = this.controller;
        switch (kind) {
            case 0:
                new CardsManager(cardController.sdkInstance, 0).updateCard(context, card);
                break;
            default:
                CardsManager cardsManager = new CardsManager(cardController.sdkInstance, 0);
                SdkInstance sdkInstance = cardsManager.sdkInstance;
                RemoteLogger.log(sdkInstance.logger, 0, null, null, new CardImpressionLogMessage(cardsManager, card, 0), 7);
                ViewState cardState = CardRegistry.getCardState(sdkInstance);
                Set seenCardIds = cardState.shownIds;
                String cardId = card.cardId;
                // Only the first impression of a card is counted and tracked
                if (!seenCardIds.contains(cardId)) {
                    // Both counters are raised together, so shownCount and totalShownCount go up
                    // by exactly one for each first impression.
                    CardState state = card.state;
                    CampaignState campaignState = state.campaignState;
                    campaignState.shownCount += 1L;
                    campaignState.totalShownCount += 1L;
                    // A firstShownTime of -1 marks a card never shown, so the time is set only
                    // once. Example: a card first shown at 1,000,000 ms with an expireAfterSeen of
                    // 86,400,000 gets an expiresAt of 87,400,000.
                    if (campaignState.firstShownTime == -1L) {
                        campaignState.firstShownTime = EvaluationErrorHelper.currentMillis();
                        long expireAfter = state.expiryConfig.expireAfterSeen;
                        // An expireAfterSeen of -1 leaves expiresAt as it was.
                        if (expireAfter != -1L) {
                            state.expiresAt = state.campaignState.firstShownTime + expireAfter;
                        }
                    }
                    // Adding the id to shownIds makes later calls for this card skip the whole
                    // block. The id is also added to pendingIds.
                    seenCardIds.add(cardId);
                    cardState.pendingIds.add(cardId);
                    cardsManager.updateCard(context, card);
                    Properties properties = new Properties();
                    ChatUtilsKt.addCardAttributes(card, properties);
                    properties.b = false;
                    String appId = sdkInstance.instanceMeta.appId;
                    // The event goes through the instance looked up again by appId. If none is
                    // registered, the card is still saved and its id stays in shownIds, but no
                    // event is sent.
                    SdkInstance instance = SdkRegistry.getInstance(appId);
                    if (instance != null) {
                        JobInfo2 task = new JobInfo2("TRACK_EVENT", false, new SdkTaskRunner(instance, context, "MOE_CARD_IMPRESSION", properties, 5));
                        instance.taskHandler.execute(task);
                    }
                }
                break;
        }
    }
}

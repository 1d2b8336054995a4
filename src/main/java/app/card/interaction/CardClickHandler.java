package app.card.interaction;

import android.content.Context;

import androidx.emoji2.text.t_2;
import com.moengage.core.Properties;

import cards.Card;
import cards.CardState;

import inbox.CardController;
import app.inapp.messages.CardImpressionTask;
import app.inapp.messages.CardRegistry;
import app.inapp.messages.InboxLogMessage;

import jobs.JobInfo2;

import app.log.RemoteLogger;

import app.config.model.SdkInstance;

import sdk.SdkRegistry;

import chat.utils.ChatUtilsKt;

import app.work.task.SdkTaskRunner;

/**
 * Records a card click: tracks a MOE_CARD_CLICKED event, then marks the card clicked and no longer
 * new.
 */
public abstract class CardClickHandler {
    public static final t_2 fallbackHandler = new t_2(5);

    public static void handleCardClick(Context context, Card card, int widgetId) {
        sp.a_2.l(context, "context");
        sp.a_2.l(card, "card");
        SdkInstance sdkInstance = SdkRegistry.defaultSdkInstance;
        // Without a default instance the click is dropped: no event is tracked and no state
        // changes.
        if (sdkInstance == null) {
            return;
        }
        try {
            Properties attributes = new Properties();
            ChatUtilsKt.addCardMetadata(card, attributes);
            // -1: no widget id to report
            if (widgetId != -1) {
                attributes.a(widgetId, "moe_widget_id");
            }
            String appId = sdkInstance.initConfig.appId;
            sp.a_2.l(appId, "appId");
            // The event goes to the instance registered under the default instance's app id. If
            // none is registered, tracking is skipped but the card state below is still updated.
            SdkInstance sdkInstance2 = SdkRegistry.getSdkInstance(appId);
            if (sdkInstance2 != null) {
                sdkInstance2.taskManager.execute(new JobInfo2("TRACK_EVENT", false, new SdkTaskRunner(sdkInstance2, context, "MOE_CARD_CLICKED", attributes, 5)));
            }
            // The state is changed in place before the update task is submitted, so the task sees
            // the card as clicked and not new.
            CardState cardState = card.state;
            cardState.statusFlags.isClicked = true;
            cardState.isNew = false;
            CardController controller = CardRegistry.getController(sdkInstance);
            controller.sdkInstance.taskManager.submit(new JobInfo2("CARDS_UPDATE_CAMPAIGN_STATE_TASK", false, new CardImpressionTask(controller, context, card, 0)));
        } catch (Exception e) {
            // Failures are logged and not rethrown. Steps that ran before the failure are not
            // undone.
            RemoteLogger.log(sdkInstance.logger, 1, e, null, new InboxLogMessage(fallbackHandler, 7), 4);
        }
    }
}

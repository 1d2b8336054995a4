/*
 * Handles a card click: builds the card's attributes, adding the widget id when one is given, and
 * hands a click-tracking job to the task handler of the instance for the default app id. It then
 * marks the card clicked and no longer new, and submits a state-update task carrying that card.
 * The other methods refresh an app id's cards and notify a listener, or read and clear a
 * per-app-id category list. That list lives in one static map, and every access locks on the map
 * itself.
 */
package app.card.interaction;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.emoji2.text.t_2;
import com.moengage.core.Properties;

import cardmodel.Card;
import cards.CardState;

import app.inapp.messages.CardController;
import app.inapp.messages.CardImpressionTask;
import app.inapp.messages.CardRegistry;
import app.inapp.messages.InboxLogMessage;

import jobs.JobInfo2;

import app.log.RemoteLogger;

import app.config.model.SdkInstance;

import registry.SdkRegistry;

import chat.utils.ChatUtilsKt;

import app.work.task.SdkTaskRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.parcel2.DismissClickListener;
import app.sync.SyncRequest;
import cardtypes.SyncType;
import core.CoreRegistry;
import listener.CardEventListener;

public abstract class CardClickHandler {
    /**
     * One shared instance, passed to each InboxLogMessage built when handleCardClick fails.
     */
    public static final t_2 fallbackHandler = new t_2(5);

    public static void handleCardClick(Context context, Card card, int widgetId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(card, "card");
        // Uses the default instance; with none, the click is dropped before any event is tracked
        // or any card state is touched.
        SdkInstance sdkInstance = SdkRegistry.defaultInstance;
        if (sdkInstance == null) {
            return;
        }
        try {
            Properties attributes = new Properties();
            ChatUtilsKt.addCardAttributes(card, attributes);
            // -1: no widget id to report
            if (widgetId != -1) {
                attributes.a(widgetId, "moe_widget_id");
            }
            // The event goes to the instance registered for the default instance's app id. If that
            // lookup gives null, tracking is skipped, but the card is still marked clicked below.
            String appId = sdkInstance.initConfig.appId;
            Intrinsics.checkNotNullParameter(appId, "appId");
            SdkInstance sdkInstance2 = SdkRegistry.getInstance(appId);
            if (sdkInstance2 != null) {
                sdkInstance2.taskHandler.execute(new JobInfo2("TRACK_EVENT", false, new SdkTaskRunner(sdkInstance2, context, "MOE_CARD_CLICKED", attributes, 5)));
            }
            // The flags are set on the card object before it is handed to the task, so the task
            // gets a card with isClicked true and isNewCard false.
            CardState cardState = card.state;
            cardState.status.isClicked = true;
            card.isNewCard = false;
            CardController controller = CardRegistry.getController(sdkInstance);
            controller.sdkInstance.taskHandler.submit(new JobInfo2("CARDS_UPDATE_CAMPAIGN_STATE_TASK", false, new CardImpressionTask(controller, context, card, 0)));
        } catch (Exception e) {
            // An exception from attribute building, tracking or task submission lands here and is
            // logged through the default instance's logger rather than rethrown.
            RemoteLogger.log(sdkInstance.logger, 1, e, null, new InboxLogMessage(fallbackHandler, 7), 4);
        }
    }

    /** The categories of the cards synced for each app id. */
    private static final Map<String, List<String>> categories = new LinkedHashMap<>();

    /** Refreshes the instance's cards, then tells the listener the inbox-open sync is done. */
    public static void syncCardsIfRequired(Context context, String appId, CardEventListener listener) {
        SdkInstance sdkInstance = SdkRegistry.getInstanceForAppId(appId);
        // An unknown app id returns without refreshing, and the listener is not called.
        if (sdkInstance == null) {
            return;
        }
        CoreRegistry.getRepository(context, sdkInstance).refresh();
        listener.onCardAction(new SyncRequest(true, SyncType.INBOX_OPEN, new DismissClickListener(appId)));
    }

    public static List<String> getCategoryList(Context context, String appId) {
        // Returns a copy made under the lock, so callers can change it freely; an app id with no
        // entry gets a new empty list.
        synchronized (categories) {
            List<String> list = categories.get(appId);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    /** "All" leads the tabs once there is more than one category. */
    public static boolean isAllCategoryEnabled(Context context, String appId) {
        // One category gives false and two give true; an unknown app id counts as zero categories
        // and gives false.
        return getCategoryList(context, appId).size() > 1;
    }

    /** Forgets the app id's synced cards, as the inbox does when it goes to the background. */
    public static void resetCardModule(Context context, String appId) {
        synchronized (categories) {
            categories.remove(appId);
        }
    }
}

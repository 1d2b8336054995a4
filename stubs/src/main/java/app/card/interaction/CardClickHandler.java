// Stand-in for MoEngage cards internal app.card.interaction.CardClickHandler: the first-commit copy
// (src/main/java/app/card/interaction/CardClickHandler.java) needs a chain of library internals that
// exist nowhere (its fallbackHandler is of the obfuscated androidx.emoji2.text.t_2); this carries the
// members the app calls, and the cards helper calls of the inbox screen (cards.ui.CardFragment), which the
// first-commit copy does not have: the cards' categories of each app id (none are synced here, the
// stand-in server has no cards), the inbox sync and the module reset. Delete it when the copy comes in.
package app.card.interaction;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.model.SdkInstance;
import app.parcel2.DismissClickListener;
import cardtypes.SyncType;
import core.CoreRegistry;
import kotlin.jvm.functions.Function0;
import listener.CardEventListener;
import app.sync.SyncRequest;
import registry.SdkRegistry;

public abstract class CardClickHandler {
    /** The log line written when a card click cannot be recorded. */
    public static final Function0<String> fallbackHandler = () -> "CardsCore_3.0.0_CardClickHandler handleCardClick() : ";

    /** The categories of the cards synced for each app id. */
    private static final Map<String, List<String>> categories = new LinkedHashMap<>();

    /** A card's button or body was clicked (cards.ui3.ActionHandler): the card is marked clicked. */
    public static void handleCardClick(Context context, cardmodel.Card card, int widgetId) {
        card.state.status.isClicked = true;
    }

    /** Refreshes the instance's cards, then tells the listener the inbox-open sync is done. */
    public static void syncCardsIfRequired(Context context, String appId, CardEventListener listener) {
        SdkInstance sdkInstance = SdkRegistry.getInstanceForAppId(appId);
        if (sdkInstance == null) {
            return;
        }
        CoreRegistry.getRepository(context, sdkInstance).refresh();
        listener.onCardAction(new SyncRequest(true, SyncType.INBOX_OPEN, new DismissClickListener(appId)));
    }

    public static List<String> getCategoryList(Context context, String appId) {
        synchronized (categories) {
            List<String> list = categories.get(appId);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    /** "All" leads the tabs once there is more than one category. */
    public static boolean isAllCategoryEnabled(Context context, String appId) {
        return getCategoryList(context, appId).size() > 1;
    }

    /** Forgets the app id's synced cards, as the inbox does when it goes to the background. */
    public static void resetCardModule(Context context, String appId) {
        synchronized (categories) {
            categories.remove(appId);
        }
    }
}

/*
 * Opens the cards inbox activity under Robolectric after registering one SDK instance both by id
 * and as the default instance. The first test checks that the activity took the default instance,
 * that its repository recorded a refresh, and that the empty state shows in place of the category
 * container. The second builds a basic card in code, a text widget and a button whose action is a
 * deep link with one parameter, binds it through the inbox's card adapter, clicks the button, then
 * checks the clicked state, the indicator and the started intent.
 */
package com.zentenia.marcus.theatres.moengage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import com.moengage.cards.ui.CardActivity;
import com.zentenia.marcus.theatres.R;

import action.ActionTarget;
import action.ActionType;
import app.cards.imageviews.DefaultCardAdapter;
import app.config.model.SdkInstance;
import cardmodel.Card;
import cards.CardState;
import cards.CardStatus;
import cards.Container;
import cards.Widget;
import cards.ui2.CardListAdapter;
import cards.ui2.CardViewHolder;
import cardtemplate.CardType;
import cardtemplate.Template;
import core.navigation.NavigationAction;
import element.ElementType;
import app.log.RemoteLogger;
import core.CoreRegistry;
import integration.SourceType;
import registry.SdkRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The cards inbox opens for the default SDK instance: it syncs that instance's cards and, with no
 * category synced, shows its empty state instead of a card list. A card bound by the inbox's card
 * adapter shows its texts, and its button runs the card's action and marks the card clicked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CardInboxTest {
    /**
     * The same instance goes into the registry and the adapter; its id is also the registry key
     * used in openInbox.
     */
    private final SdkInstance instance = new SdkInstance(new SdkInstance.InstanceMeta("cards-app"),
            new SdkInstance.InitConfig("cards-app", SourceType.DEFAULT), new RemoteLogger("cards-app", java.util.Collections.emptySet()));

    private CardActivity openInbox() {
        // The registry must be filled before setup() runs the activity's create, start and resume,
        // since the activity resolves its instance during that lifecycle.
        SdkRegistry.instances.put("cards-app", instance);
        SdkRegistry.defaultInstance = instance;
        return Robolectric.buildActivity(CardActivity.class).setup().get();
    }

    @Test
    public void theInboxOpensEmptyAfterSyncingTheDefaultInstance() {
        CardActivity activity = openInbox();

        assertEquals(instance, activity.sdkInstance);
        // A refresh time above zero shows the sync ran while the activity was set up.
        assertTrue(CoreRegistry.getRepository(RuntimeEnvironment.getApplication(), instance).lastRefreshTime > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noCards).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.categoryContainer).getVisibility());
    }

    @Test
    public void aBasicCardShowsItsTextsAndItsButtonOpensTheDeepLink() {
        CardActivity activity = openInbox();
        NavigationAction link = new NavigationAction(ActionType.NAVIGATE, "marcus://showtimes",
                ActionTarget.DEEP_LINK, new HashMap<>(Collections.singletonMap("film", "42")));
        // Widget 1 holds the text the header shows and widget 3 the button bound to the
        // call-to-action view, as the assertions below check.
        Container body = new Container(Arrays.asList(
                new Widget(1, ElementType.TEXT, "Weekend offer", Collections.emptyList()),
                new Widget(3, ElementType.BUTTON, "See showtimes", Collections.singletonList(link))),
                Collections.emptyList(), null);
        // The card starts unclicked, so the unclicked indicator shows after binding.
        Card card = new Card("card-1", new Template(CardType.BASIC, Collections.singletonList(body)),
                new CardState(false, new CardStatus(), 1700000000L));
        DefaultCardAdapter adapter = new DefaultCardAdapter(activity, instance);

        // The view type is taken from the card at position 0, and a bare FrameLayout serves as the
        // parent.
        CardViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0, card));
        adapter.onBindViewHolder(holder, 0, card, new CardListAdapter(activity, adapter));
        assertEquals("Weekend offer", ((TextView) holder.itemView.findViewById(R.id.header)).getText().toString());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.unClickedIndicator).getVisibility());
        // One click both runs the card's navigation action and marks the card clicked, hiding the
        // indicator.
        holder.itemView.findViewById(R.id.ctaButton).performClick();

        assertTrue(card.state.status.isClicked);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.unClickedIndicator).getVisibility());
        // The deep link opens as the next started activity, a view intent carrying the built link.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("marcus://showtimes?film=42", opened.getDataString());
    }
}

/*
 * Drives CardRepositoryImpl directly under Robolectric, with no app screens involved. Each test
 * gets a repository from the helper, stores cards built by card(...) through updateCards, and
 * checks them through the repository's read and delete queries. One test follows nested content,
 * pinning, deletion and the sync interval; the other follows expiry at a fixed cut-off.
 */
package com.zentenia.marcus.theatres.moengage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import action.ActionTarget;
import action.ActionType;
import app.config.model.SdkInstance;
import app.log.RemoteLogger;
import be.SyncInterval;
import cardmodel.Card;
import cards.CardState;
import cards.CardStatus;
import cards.Container;
import cards.Widget;
import cards.repository.CardRepositoryImpl;
import cardtemplate.CardType;
import cardtemplate.Template;
import core.navigation.NavigationAction;
import element.ElementType;
import integration.SourceType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The first-commit cards repository keeps an instance's cards in its own database: a stored card
 * comes back with its template and actions, a deleted card leaves the visible lists, and only cards
 * whose deletion time has passed are removed (0 never expires).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CardRepositoryTest {
    /** The storage of an instance is kept per app id for the process, so each test takes its own. */
    private static CardRepositoryImpl repository(String appId) {
        // The one app id fills the instance meta, the init config and the logger alike, so the
        // repository's storage follows the single id passed in.
        SdkInstance instance = new SdkInstance(new SdkInstance.InstanceMeta(appId),
                new SdkInstance.InitConfig(appId, SourceType.DEFAULT), new RemoteLogger(appId, Collections.emptySet()));
        return new CardRepositoryImpl(RuntimeEnvironment.getApplication(), instance);
    }

    /**
     * Every card made here has category "offers" and one body container holding a text widget
     * reading "Offer <id>" and a button widget with one deep-link action; only the id, the pinned
     * flag and the deletion time vary.
     */
    private static Card card(String id, boolean pinned, long deletionTime) {
        // The pair "film" to "42" is what the first test reads back from the stored card, so it
        // shows that action pairs survive storage.
        NavigationAction link = new NavigationAction(ActionType.NAVIGATE, "marcus://showtimes",
                ActionTarget.DEEP_LINK, new HashMap<>(Collections.singletonMap("film", "42")));
        // Widget order matters: the first test reads item 0 as the text widget and item 1 as the
        // button.
        Container body = new Container(Arrays.asList(
                new Widget(1, ElementType.TEXT, "Offer " + id, Collections.emptyList()),
                new Widget(3, ElementType.BUTTON, "See showtimes", Collections.singletonList(link))),
                Collections.emptyList(), null);
        Card card = new Card(id, new Template(CardType.BASIC, Collections.singletonList(body)),
                new CardState(pinned, new CardStatus(), 1700000000L));
        card.category = "offers";
        card.deletionTime = deletionTime;
        return card;
    }

    @Test
    public void storedCardsComeBackAndADeletedCardLeavesTheVisibleLists() throws Exception {
        CardRepositoryImpl repository = repository("cards-stored");
        ArrayList<Card> cards = new ArrayList<>(Arrays.asList(card("a", true, 0), card("b", false, 0)));
        repository.updateCards(cards, Collections.emptyList());

        Card stored = repository.getCard("a");
        // The stored card comes back with the same nesting: containers.get(0) is the body built in
        // card(...), and its item 0 is the text widget.
        assertEquals("Offer a", stored.container.containers.get(0).items.get(0).value);
        NavigationAction action = stored.container.containers.get(0).items.get(1).actions.get(0);
        assertEquals("marcus://showtimes", action.value);
        assertEquals("42", action.kvPair.get("film"));
        // Only "a" was created pinned, so one card is listed even though both cards share the
        // "offers" category.
        assertEquals(1, repository.getPinnedCardsByCategory("offers").size());

        // markCardDeleted returns 1 for the one existing card it marks.
        assertEquals(1, repository.markCardDeleted("b"));
        // After the mark, "b" drops out of both the id list and the visible cards, which leaves
        // just "a".
        List<?> ids = repository.getAllCardIds();
        assertEquals(Collections.singletonList("a"), ids);
        assertEquals(1, repository.getVisibleCards().size());
        // An unknown id yields null rather than an exception.
        assertNull(repository.getCard("missing"));

        // Of the five interval values, the second is the one read back as appInbox.
        repository.setSyncInterval(new SyncInterval(60L, 30L, 5L, 10L, 0L));
        assertEquals(30L, repository.getSyncInterval().appInbox);
    }

    @Test
    public void onlyCardsPastTheirDeletionTimeExpire() {
        CardRepositoryImpl repository = repository("cards-expiry");
        // Deletion times 999 and 1000 sit on either side of the cut-off used below, and 0 marks a
        // card that is not treated as expiring.
        repository.updateCards(new ArrayList<>(Arrays.asList(card("old", false, 999), card("now", false, 1000),
                card("kept", false, 0))), Collections.emptyList());

        // With a cut-off of 1000, only a deletion time below it counts: 999 expires, 1000 itself
        // does not, and 0 is left out.
        assertEquals(Collections.singleton("old"), repository.getExpiredCardIds(1000));
        // deleteExpiredCards removes the same single card that getExpiredCardIds reported, which
        // leaves two of the three.
        assertEquals(1, repository.deleteExpiredCards(1000));
        assertTrue(repository.getCardsById().keySet().containsAll(Arrays.asList("now", "kept")));
        assertEquals(2, repository.getCardsById().size());
    }
}

package app.cards;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Insertion-ordered sets; adding an id already present changes neither order nor size.
 */
public final class ViewState {
    public boolean isActive;
    public final LinkedHashSet pendingIds = new LinkedHashSet();
    public final LinkedHashSet shownIds = new LinkedHashSet();
    public final LinkedHashSet dismissedIds = new LinkedHashSet();
    /** Cards kept in memory; the cards sync marks them dirty and clearing the cards empties them. */
    public final LinkedHashMap cardCache = new LinkedHashMap();
    public boolean dirty;
}

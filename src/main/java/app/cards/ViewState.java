package app.cards;

import java.util.LinkedHashSet;

/**
 * Insertion-ordered sets; adding an id already present changes neither order nor size.
 */
public final class ViewState {
    public boolean isActive;
    public final LinkedHashSet pendingIds = new LinkedHashSet();
    public final LinkedHashSet shownIds = new LinkedHashSet();
    public final LinkedHashSet dismissedIds = new LinkedHashSet();
}

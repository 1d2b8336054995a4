/*
 * Static registry of card list entries keyed by payload key, plus one shared default
 * CardActionHandler2.
 */
package cards.ui3;

import java.util.LinkedHashMap;

public abstract class ListenerRegistry {
    public static final LinkedHashMap listeners = new LinkedHashMap();
    public static final CardActionHandler2 defaultHandler = new CardActionHandler2();
}

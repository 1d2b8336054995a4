/*
 * Holds one public raw Hashtable field, which stays null until assigned.
 */
package app.launcher;

import java.util.Hashtable;

public final class ItemCache {
    public Hashtable cache;
}

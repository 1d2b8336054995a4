/*
 * Wraps a copied item list with an index and an expanded flag. Equality and hashing use only the
 * items and the flag.
 */
package app.model;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;

    public final int index;

    public final boolean expanded;

    public ItemList(ArrayList list, int index) {
        // The list is copied, so later changes to the caller's list do not affect this one.
        this.items = new ArrayList(list);
        this.index = index;
        this.expanded = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ItemList)) return false;

        final ItemList otherList = (ItemList) other;
        // The index is ignored: two lists with equal items but indexes 0 and 3 are equal, and
        // hashCode agrees.
        return items.equals(otherList.items) && expanded == otherList.expanded;
    }

    @Override
    public final int hashCode() {
        return items.hashCode() ^ Boolean.valueOf(expanded).hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + items + " }";
    }
}

// Stand-in for a vision detection result tasks.TrackedItems (not served; nothing in the tree declares it): the items
// one frame detected, by tracking id (wallet.creators.TrackedPayload values).
package tasks;

import android.util.SparseArray;

public final class TrackedItems {
    public final SparseArray<Object> items;

    public TrackedItems(SparseArray<Object> items) {
        this.items = items;
    }
}

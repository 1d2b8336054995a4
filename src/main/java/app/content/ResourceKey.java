/*
 * Holds a required id with a position, a count and an optional label as a ChatListItem; the
 * constructor throws if id is null.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceKey extends ChatListItem {
    public final int count;
    public final String id;
    public final String label;
    public final int position;

    public ResourceKey(String id, int position, int count, String label) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.position = position;
        this.count = count;
        this.label = label;
    }
}

/*
 * Pairs a ContentSource with an enabled flag as a ChatListItem. resource must be non-null or the
 * constructor throws, and version is 1 for every instance.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceFilter extends ChatListItem {
    public final boolean enabled;
    public final ContentSource resource;
    public final int version;

    public ResourceFilter(ContentSource resource, boolean enabled) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        this.version = 1;
        this.resource = resource;
        this.enabled = enabled;
    }
}

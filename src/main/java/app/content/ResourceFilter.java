package app.content;

import app.clicks2.CommonUtils;

public final class ResourceFilter extends ChatListItem {
    public final boolean enabled;
    public final ContentSource resource;
    public final int version;

    public ResourceFilter(ContentSource resource, boolean enabled) {
        CommonUtils.checkEnumParameter(1, "resource");
        // Every filter built through this constructor gets version 1.
        this.version = 1;
        this.resource = resource;
        this.enabled = enabled;
    }
}

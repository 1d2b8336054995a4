/*
 * Holds two query keys for each of six campaign attributes: the utm_-prefixed name first, then the
 * bare name.
 */
package app.session;

import app.util.SdkUtils;

import java.util.List;

/**
 * Abstract and holding only static members, so it cannot be instantiated. The six lists are built
 * once, when the class is first initialized.
 */
public abstract class UtmParameters {
    public static final List campaignKeys;
    public static final List contentKeys;
    public static final List idKeys;
    public static final List mediumKeys;
    public static final List sourceKeys;
    public static final List termKeys;

    static {
        sourceKeys = SdkUtils.listOfElements(new String[]{"utm_source", "source"});
        campaignKeys = SdkUtils.listOfElements(new String[]{"utm_campaign", "campaign"});
        mediumKeys = SdkUtils.listOfElements(new String[]{"utm_medium", "medium"});
        idKeys = SdkUtils.listOfElements(new String[]{"utm_id", "id"});
        contentKeys = SdkUtils.listOfElements(new String[]{"utm_content", "content"});
        termKeys = SdkUtils.listOfElements(new String[]{"utm_term", "term"});
    }
}

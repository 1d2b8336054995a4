/*
 * Carries notification display settings: small and large icon ids, a color, and four behavior
 * flags. The flags cover multiple drawer entries, back stack building, large icon display and
 * direct heads-up posting. One constructor takes decoded values and a mask of the fields seen; the
 * other takes only the two icons and fills the rest with defaults.
 */
package config;

public final class NotificationConfig {
    public static final NotificationConfigCompanion Companion = new NotificationConfigCompanion();
    public final boolean isBuildingBackStackEnabled;
    public final boolean isDirectPostingForHeadsUpEnabled;
    public final boolean isLargeIconDisplayEnabled;
    public final boolean isMultipleNotificationInDrawerEnabled;
    public final int largeIcon;
    public final int notificationColor;
    public final int smallIcon;

    /**
     * The mask has one bit per field in serializer order, 1 through 64, and all seven must be set,
     * since 127 is 0x7f. A mask of 63 lacks isDirectPostingForHeadsUpEnabled, so construction
     * stops.
     */
    public NotificationConfig(int seenFields, int smallIcon, int largeIcon, int notificationColor, boolean isMultipleNotificationInDrawerEnabled, boolean isBuildingBackStackEnabled, boolean isLargeIconDisplayEnabled, boolean isDirectPostingForHeadsUpEnabled) {
        // all seven fields are required
        if (127 != (seenFields & 0x7f)) {
            sp.a_2.i0(seenFields, 127, NotificationConfigSerializer.INSTANCE.e());
            throw null;
        }
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.notificationColor = notificationColor;
        this.isMultipleNotificationInDrawerEnabled = isMultipleNotificationInDrawerEnabled;
        this.isBuildingBackStackEnabled = isBuildingBackStackEnabled;
        this.isLargeIconDisplayEnabled = isLargeIconDisplayEnabled;
        this.isDirectPostingForHeadsUpEnabled = isDirectPostingForHeadsUpEnabled;
    }

    /**
     * With these defaults only the back stack and large icon flags are on and the color is -1.
     * PushConfigCompanion calls this with -1 for both icons.
     */
    public NotificationConfig(int smallIcon, int largeIcon) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.notificationColor = -1;
        this.isMultipleNotificationInDrawerEnabled = false;
        this.isBuildingBackStackEnabled = true;
        this.isLargeIconDisplayEnabled = true;
        this.isDirectPostingForHeadsUpEnabled = false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(smallIcon=");
        sb.append(this.smallIcon);
        sb.append(", largeIcon=");
        sb.append(this.largeIcon);
        sb.append(", notificationColor=");
        sb.append(this.notificationColor);
        sb.append(",isMultipleNotificationInDrawerEnabled=");
        sb.append(this.isMultipleNotificationInDrawerEnabled);
        sb.append(", isBuildingBackStackEnabled=");
        sb.append(this.isBuildingBackStackEnabled);
        sb.append(", isLargeIconDisplayEnabled=");
        sb.append(this.isLargeIconDisplayEnabled);
        sb.append("isDirectPostingForHeadsUpEnabled=");
        sb.append(this.isDirectPostingForHeadsUpEnabled);
        sb.append(')');
        return sb.toString();
    }
}

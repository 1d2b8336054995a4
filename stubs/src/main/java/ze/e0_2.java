// Stand-in for MoEngage's NotificationConfig (MoEngage SDK, not served; obfuscated ze.e0_2).
package ze;

public final class e0_2 {
    public final int smallIcon;
    public final int largeIcon;

    public e0_2(int smallIcon, int largeIcon) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
    }
}

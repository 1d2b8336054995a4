/*
 * Groups push settings: a token retry interval plus the notification, FcmConfig and push kit
 * sub-configurations. All four are mutable fields, set by PushConfigCompanion or
 * PushConfigSerializer.
 */
package config;

public final class PushConfig {
    public static final PushConfigCompanion Companion = new PushConfigCompanion();
    public FcmConfig fcm;
    public NotificationConfig meta;
    public PushKitConfig pushKit;
    public long tokenRetryInterval;

    @Override
    public final String toString() {
        return "(tokenRetryInterval=" + this.tokenRetryInterval + ", meta=" + this.meta + ", fcm=" + this.fcm + ", pushKit=" + this.pushKit + ")";
    }
}

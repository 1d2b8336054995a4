/*
 * Builds the default PushConfig and gives the serializer. The default has a token retry interval
 * of 20, both notification icons at -1, and an FcmConfig made with true.
 */
package config;

public final class PushConfigCompanion {
    public static PushConfig createDefault() {
        NotificationConfig notificationConfig = new NotificationConfig(-1, -1);
        FcmConfig fcmConfig = new FcmConfig(true);
        PushKitConfig pushKitConfig = new PushKitConfig();
        PushConfig pushConfig = new PushConfig();
        pushConfig.tokenRetryInterval = 20L;
        pushConfig.meta = notificationConfig;
        pushConfig.fcm = fcmConfig;
        pushConfig.pushKit = pushKitConfig;
        return pushConfig;
    }

    public final sq.b_2 serializer() {
        return PushConfigSerializer.INSTANCE;
    }
}

// Stand-in for MoEngage internal app.config.model.SdkInstance (MoEngage SDK, not served; nothing in
// the tree declares it): one initialised SDK instance with its meta, init config, logger and task
// handler, the members the app-side files read.
package app.config.model

import app.log.RemoteLogger
import integration.SourceType

class SdkInstance(
    @JvmField val instanceMeta: InstanceMeta,
    @JvmField val initConfig: InitConfig,
    @JvmField val logger: RemoteLogger
) {
    /** The instance's jobs run through the SDK's task handler, on its own executor. */
    @JvmField
    val taskHandler = jobs.TaskHandler(logger, executors.ExecutorProvider())

    /** The init settings that app.work.task.SdkTaskRunner reads (app.log.RemoteLogManager sets another log config). */
    @JvmField
    var config = InstanceConfig().apply { appId = instanceMeta.appId }

    @JvmField
    val appMeta = AppMeta(instanceMeta.appId)

    @JvmField
    val instanceId = instanceMeta.instanceId

    class AppMeta(@JvmField val appId: String) {
        @JvmField
        var isTestEnvironment = false
    }

    /** Whether the app and each module are switched on for the instance (on until switched off). */
    @JvmField
    val sdkConfig = SdkConfig()

    /** The app config, whose appId the push module registry keys by. */
    @JvmField
    val appConfig = initConfig

    class SdkConfig {
        @JvmField
        var isAppEnabled = true

        @JvmField
        val moduleStatus = ModuleStatus()

        @JvmField
        val cardConfig = CardConfig()

        @JvmField
        val pushConfig = PushConfig()
    }

    /** The cards' placeholder image, a drawable id; -1 or below for the bundled one. */
    class CardConfig {
        @JvmField
        var placeholder = -1
    }

    /** Whether a push's click opens its screen over a synthesized back stack. */
    class PushConfig {
        @JvmField
        val featureConfig = FeatureConfig()
    }

    class FeatureConfig {
        @JvmField
        var enabled = false
    }

    class ModuleStatus {
        @JvmField
        var isGeofenceEnabled = true
    }

    class InstanceMeta(@JvmField val appId: String) {
        /** The instance's id, which is its app id. */
        @JvmField
        val instanceId = appId

        /** Whether this is the process's default instance (registry.SdkRegistry.defaultInstance). */
        @JvmField
        var isDefaultInstance = false
    }

    class InitConfig(@JvmField val appId: String, @JvmField val sourceType: SourceType) {
        /** Whether the app's crashes are kept and synced for the instance (on unless switched off). */
        @JvmField
        val crashTracker = InstanceConfig.Switch().apply { isEnabled = true }

        /** The device makers the config names (none unless set). */
        @JvmField
        var manufacturerConfig = remote.ManufacturerConfig(emptySet())

        /** Whether the device authorizes itself before its network calls (off unless switched on). */
        @JvmField
        val network = NetworkInit()

        /** How dates show in the app's messages (app.util.SdkUtils.formatTime). */
        @JvmField
        val display = Display()

        /** The push notification's large icon: shown or not, and its drawable (-1: none). */
        @JvmField
        val push = PushInit()
    }

    class NetworkInit {
        @JvmField
        val authorization = InstanceConfig.Switch()
    }

    class PushInit {
        @JvmField
        val meta = PushMeta()
    }

    class PushMeta {
        @JvmField
        var largeIconEnabled = true

        @JvmField
        var largeIcon = -1
    }

    class Display {
        @JvmField
        var dateFormat = "MMM dd, hh:mm a"
    }

    /** The switches the SDK's server sets; app.util.SdkUtils reads condition evaluation and push templates. */
    @JvmField
    val remoteConfig = RemoteConfig()

    class RemoteConfig {
        @JvmField
        val dataTracking = DataTracking()

        @JvmField
        val pushTemplateConfig = PushTemplateConfig()

        /** The lowest SDK on which each device maker (upper case) shows animated push images; -1: never. */
        @JvmField
        val push = RemotePushConfig()
    }

    class RemotePushConfig {
        @JvmField
        var manufacturerMinSdk: Map<String, Int> = emptyMap()
    }

    class DataTracking {
        @JvmField
        val conditionEvaluation = InstanceConfig.Switch().apply { isEnabled = true }

        /** The identifier keys a user attribute may set (app.user.UserIdentityHandler.isAllowedAttribute); none until a config names them. */
        @JvmField
        var userIdentifiers: Set<String> = emptySet()
    }

    class PushTemplateConfig {
        @JvmField
        var isRestrictedOnOldDevices = false
    }
}

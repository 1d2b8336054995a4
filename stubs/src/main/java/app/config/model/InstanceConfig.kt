// Stand-in for MoEngage internal app.config.model.SdkInstance.config (MoEngage SDK, not served; nothing in the tree declares it): an instance's init settings that app.work.task.SdkTaskRunner reads; all off by default.
package app.config.model

import config.LogConfig
import environmentmodel.MoEngageEnvironment

class InstanceConfig {
    @JvmField
    val registrationConfig = RegistrationConfig()

    @JvmField
    val storageSecurityConfig = StorageSecurityConfig()

    @JvmField
    val environmentConfig = EnvironmentConfig()

    @JvmField
    val networkRequestConfig = NetworkRequestConfig()

    /** The remote log settings (e0.RemoteLogConfig in the first commit, which is config.LogConfig): level 3, off in release. */
    @JvmField
    var logConfig = LogConfig(3, false)

    @JvmField
    var integrationPartner: String? = null

    /** The app id of the instance these settings belong to (SdkInstance sets it; registries key their instances by it). */
    @JvmField
    var appId = ""

    /** Whether the SDK runs for the instance (app.color.ValueHolder checks it before in-app triggers). */
    @JvmField
    var enabled = true

    /** How tracked events are kept and flushed (app.color.ValueHolder's event handler). */
    @JvmField
    val dataConfig = DataConfig()

    @JvmField
    val inAppConfig = InAppConfig()

    /** How long a session lasts without an interaction, in milliseconds (30 minutes). */
    @JvmField
    val sessionConfig = SessionConfig()

    class DataConfig {
        /** Events that start a data sync as soon as they are tracked. */
        @JvmField
        var eventFilter: Set<String> = emptySet()

        /** Events that are never tracked. */
        @JvmField
        var blacklistEvents: Set<String> = emptySet()

        /** Tracked events after which the batch is synced. */
        @JvmField
        var batchSize = 30
    }

    class InAppConfig {
        @JvmField
        var enabled = true
    }

    class SessionConfig {
        @JvmField
        var dataExpiry = 30 * 60 * 1000L
    }

    class RegistrationConfig {
        @JvmField
        var isRegistrationDisabled = false
    }

    class StorageSecurityConfig {
        @JvmField
        val storageEncryptionConfig = Switch()
    }

    class Switch {
        @JvmField
        var isEnabled = false
    }

    class EnvironmentConfig {
        @JvmField
        var currentEnvironment = MoEngageEnvironment.DEFAULT
    }

    class NetworkRequestConfig {
        @JvmField
        val networkSecurityConfig = NetworkSecurityConfig()

        @JvmField
        val networkDataEncryptionConfig = DataEncryptionConfig()

        @JvmField
        val jwtConfig = JwtConfig()
    }

    class NetworkSecurityConfig {
        @JvmField
        var isEnabled = false

        @JvmField
        var testKey: List<String> = emptyList()

        @JvmField
        var liveKey: List<String> = emptyList()
    }

    class DataEncryptionConfig {
        @JvmField
        var isEncryptionEnabled = false

        @JvmField
        var encryptionKey = ""
    }

    class JwtConfig {
        @JvmField
        var isJwtEnabled = false
    }
}

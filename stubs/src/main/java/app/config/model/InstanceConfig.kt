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

// Stand-in for MoEngage internal init.ConfigCheck (MoEngage SDK, not served; nothing in the tree declares it): the init config checks: 0 API encryption on with no key, 1 to 5 a feature on whose module is missing (no security, mParticle or Segment module is here).
package init

import app.config.model.InstanceConfig

class ConfigCheck(@JvmField val config: InstanceConfig, @JvmField val index: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        val network = config.networkRequestConfig
        return when (index) {
            0 -> network.networkDataEncryptionConfig.isEncryptionEnabled && network.networkDataEncryptionConfig.encryptionKey.isEmpty()
            1 -> network.networkDataEncryptionConfig.isEncryptionEnabled
            2 -> network.jwtConfig.isJwtEnabled
            3 -> config.storageSecurityConfig.storageEncryptionConfig.isEnabled
            4 -> config.integrationPartner == "mparticle"
            else -> config.integrationPartner == "segment"
        }
    }
}

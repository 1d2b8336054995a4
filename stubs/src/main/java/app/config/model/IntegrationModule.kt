// Stand-in for MoEngage internal app.config.model.IntegrationModule (exists nowhere here): one
// integrated module's name, version and whether it is on, as app.util.SdkUtils.toMappedModule maps it.
package app.config.model

data class IntegrationModule(@JvmField val name: String, @JvmField val version: String, @JvmField val isEnabled: Boolean)

// Stand-in for MoEngage internal sdkmodel.SdkStatus (MoEngage SDK, not served; nothing in the tree declares it): whether the SDK is enabled for an instance.
package sdkmodel

data class SdkStatus(@JvmField val isEnabled: Boolean)

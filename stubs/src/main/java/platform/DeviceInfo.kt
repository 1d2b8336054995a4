// Stand-in for MoEngage core internal platform.DeviceInfo (MoEngage SDK, not served; nothing in the tree
// declares it): the platform a request comes from, as core.network.SdkRequest carries it.
package platform

class DeviceInfo(@JvmField val platform: String, @JvmField val osVersion: Int)

// Stand-in for MoEngage core internal remote.ManufacturerConfig (MoEngage SDK, not served): the device makers the
// init config names (chat.utils.isManufacturerInConfig).
package remote

class ManufacturerConfig(@JvmField val manufacturers: Set<String>)

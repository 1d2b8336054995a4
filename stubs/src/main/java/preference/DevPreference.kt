// Stand-in for MoEngage core internal preference.DevPreference (MoEngage SDK, not served): whether a
// batch's developer preference carries the token flag ("e_t_p").
package preference

class DevPreference(@JvmField val tokenPresent: Boolean)

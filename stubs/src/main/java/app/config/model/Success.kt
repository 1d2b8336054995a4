// Stand-in for MoEngage core internal app.config.model.Success (MoEngage SDK, not served; nothing in the
// tree declares it): an API call that succeeded, with what it returned.
package app.config.model

class Success(@JvmField val data: Any?) : ListenerRecord()

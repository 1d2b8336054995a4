// Stand-in for MoEngage core internal app.config.model.Failure (MoEngage SDK, not served; nothing in the
// tree declares it): an API call that failed, with what it failed with.
package app.config.model

class Failure(@JvmField val data: Any?) : ListenerRecord()

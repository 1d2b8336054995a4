// Stand-in for MoEngage internal app.log.messages.AppConstants (MoEngage SDK, not served; nothing in the tree
// declares it): the log tag of the store whose updateCache() failure app.log.messages.DispatchLambda prints.
package app.log.messages

class AppConstants(@JvmField val tag: String)

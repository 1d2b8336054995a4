// Stand-in for MoEngage core internal model.BaseData (MoEngage SDK, not served; nothing in the tree declares it):
// the base of the data a module hands to the app's listeners, with the account it is for.
package model

open class BaseData(@JvmField val accountMeta: Any?)

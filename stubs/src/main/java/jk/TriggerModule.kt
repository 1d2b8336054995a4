// Stand-in for MoEngage trigger internal jk.TriggerModule (MoEngage SDK, not served; nothing in the tree
// declares it): the module whose triggered campaigns are evaluated, as app.push3.PushPayloadLogger logs it.
package jk

class TriggerModule(@JvmField val name: String) {
    override fun toString(): String = name
}

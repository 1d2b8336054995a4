// Stand-in for MoEngage trigger internal jk.TriggerPoint (MoEngage SDK, not served; nothing in the tree
// declares it): what set off a campaign path's evaluation, as app.push3.PushPayloadLogger logs it.
package jk

class TriggerPoint(@JvmField val name: String) {
    override fun toString(): String = name
}

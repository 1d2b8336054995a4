// Stand-in for MoEngage rich-push internal zj.Card (MoEngage SDK, not served; nothing in the tree
// declares it): one card of a carousel template, as app.push3.PushPayloadLogger logs it.
package zj

class Card(@JvmField val id: Int) {
    override fun toString(): String = "Card(id=$id)"
}

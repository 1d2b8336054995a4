// Stand-in for MoEngage trigger internal jk.CampaignPathNode (MoEngage SDK, not served; nothing in the
// tree declares it): one event node of a campaign's path, whether its event has come, and the nodes
// that follow it.
package jk

class CampaignPathNode(
    @JvmField val eventName: String,
    @JvmField val nodeType: NodeType,
    @JvmField val conditionType: ConditionType,
    @JvmField val nextNodes: MutableList<CampaignPathNode>
) {
    @JvmField
    var isMatched = false
}

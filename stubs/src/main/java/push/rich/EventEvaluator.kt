// Stand-in for MoEngage trigger internal push.rich.EventEvaluator (MoEngage SDK, not served; nothing in
// the tree declares it): matches a tracked event against a campaign's path nodes. A primary node matches
// its event; a following node's event marks it once its parent matched. A path is complete when a matched
// chain runs to its end, where a has-not-executed node counts only once the wait is over and its event
// did not come.
package push.rich

import app.config.model.SdkInstance
import evaluation.Event
import jk.CampaignPathNode
import jk.ConditionType
import jk.NodeType

class EventEvaluator(@JvmField val sdkInstance: SdkInstance) {
    /** (a primary node matched the event, a node changed). */
    fun evaluatePrimaryPath(path: List<CampaignPathNode>, eventData: Event): Pair<Boolean, Boolean> {
        var matched = false
        var updated = false
        for (node in path) {
            if (node.nodeType != NodeType.PRIMARY || node.eventName != eventData.eventName) continue
            matched = true
            if (!node.isMatched) {
                node.isMatched = true
                updated = true
            }
        }
        return Pair(matched, updated)
    }

    /** (the event moved a secondary path on, a node changed): both are the same here. */
    fun evaluateSecondaryPath(path: List<CampaignPathNode>, eventData: Event): Pair<Boolean, Boolean> {
        var updated = false
        fun visit(nodes: List<CampaignPathNode>) {
            for (node in nodes) {
                if (node.isMatched) {
                    visit(node.nextNodes)
                } else if (node.eventName == eventData.eventName) {
                    node.isMatched = true
                    updated = true
                }
            }
        }
        for (node in path) if (node.isMatched) visit(node.nextNodes)
        return Pair(updated, updated)
    }

    fun resetUnmatchedPrimaryNodes(path: List<CampaignPathNode>, eventData: Event) {
        for (node in path) if (node.eventName != eventData.eventName) node.isMatched = false
    }

    fun resetPath(nodes: List<CampaignPathNode>) {
        for (node in nodes) {
            node.isMatched = false
            resetPath(node.nextNodes)
        }
    }

    fun isPathCompleted(path: List<CampaignPathNode>, waitElapsed: Boolean): Boolean {
        fun complete(node: CampaignPathNode): Boolean {
            val reached = when (node.conditionType) {
                ConditionType.HAS_EXECUTED -> node.isMatched
                ConditionType.HAS_NOT_EXECUTED -> waitElapsed && !node.isMatched
            }
            return reached && (node.nextNodes.isEmpty() || node.nextNodes.any { complete(it) })
        }
        return path.any { complete(it) }
    }
}

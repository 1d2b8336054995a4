// Stand-in for MoEngage trigger internal jk.NodeType (MoEngage SDK, not served; nothing in the tree
// declares it): a path node that starts the campaign (primary) or follows one (secondary).
package jk

enum class NodeType {
    PRIMARY, SECONDARY
}

// Stand-in for MoEngage trigger internal jk.ConditionType (MoEngage SDK, not served; nothing in the tree
// declares it): whether a path node waits for its event to come or not to come within the wait period.
package jk

enum class ConditionType {
    HAS_EXECUTED, HAS_NOT_EXECUTED
}

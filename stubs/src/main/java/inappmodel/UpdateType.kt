// Stand-in for MoEngage in-app internal inappmodel.UpdateType (MoEngage SDK, not served; nothing in the tree declares it): what changes a campaign's stored state.
package inappmodel

enum class UpdateType {
    SHOWN
}

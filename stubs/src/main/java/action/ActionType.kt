// Stand-in for MoEngage internal action.ActionType (MoEngage SDK, not served): the kind of a card's
// action; cards.ui3.ActionHandler runs the first, navigation, and skips the others.
package action

enum class ActionType { NAVIGATE, TRACK, CUSTOM }

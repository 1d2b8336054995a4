// Stand-in for MoEngage internal action.ActionTarget (MoEngage SDK, not served): where a navigation action
// goes, in the order cards.ui3.ActionHandler reads it: a deep link, a web page, a screen by class name.
package action

enum class ActionTarget { DEEP_LINK, RICH_LANDING, SCREEN }

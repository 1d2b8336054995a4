// Stand-in for MoEngage in-app internal position.NudgePosition (MoEngage SDK, not served): where on the
// screen a nudge sits.
package position

enum class NudgePosition { TOP, BOTTOM, BOTTOM_LEFT, BOTTOM_RIGHT, ANY }

// Stand-in for MoEngage in-app internal position.NudgePosition (MoEngage SDK, not served): where on the
// screen a nudge sits; app.messages.HtmlNudgeViewEngine reads the ordinals (ANY 0, TOP 1, BOTTOM 2,
// BOTTOM_LEFT 3, BOTTOM_RIGHT 4).
package position

enum class NudgePosition { ANY, TOP, BOTTOM, BOTTOM_LEFT, BOTTOM_RIGHT }

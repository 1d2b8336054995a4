// Stand-in for MoEngage in-app internal nudge.NudgePosition (MoEngage SDK, not served; nothing in the
// tree declares it): where on the screen a nudge sits. The built files only pass a position on and
// print it; the positions come in with the first file that names one.
package nudge

enum class NudgePosition

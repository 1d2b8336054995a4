// Stand-in for MoEngage in-app internal app.inapp.nudge.AnimationFractionLogMessage (MoEngage SDK, not
// served; nothing in the tree declares it): the log line of a nudge's resize animation step, before (0)
// and after (1) the step, with its fraction and target size.
package app.inapp.nudge

import session.DisplaySize

internal class AnimationFractionLogMessage(
    private val builder: NudgeWidgetBase,
    private val fraction: Float,
    private val displaySize: DisplaySize,
    private val index: Int
) : () -> String {
    override fun invoke(): String = when (index) {
        0 -> "InApp_9.1.0_NudgeWidget onAnimationUpdate() : fraction $fraction towards $displaySize"
        else -> "InApp_9.1.0_NudgeWidget onAnimationUpdate() : fraction $fraction towards $displaySize done"
    }
}

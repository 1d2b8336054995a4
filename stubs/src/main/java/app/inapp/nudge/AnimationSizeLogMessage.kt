// Stand-in for MoEngage in-app internal app.inapp.nudge.AnimationSizeLogMessage (MoEngage SDK, not served;
// nothing in the tree declares it): the log line of the size a nudge's resize animation step sets.
package app.inapp.nudge

internal class AnimationSizeLogMessage(
    private val builder: NudgeWidgetBase,
    private val width: Int,
    private val height: Int,
    private val index: Int
) : () -> String {
    override fun invoke(): String = "InApp_9.1.0_NudgeWidget onAnimationUpdate() : width $width height $height"
}

// Stand-in for MoEngage in-app internal app.inapp.nudge.VideoSizeLogMessage (MoEngage SDK, not served;
// nothing in the tree declares it): the log line of the size a prepared video nudge's player takes
// (index 3: the fullscreen size, 4: the minimised one).
package app.inapp.nudge

import app.config.model.ViewDimension

internal class VideoSizeLogMessage(
    private val builder: VideoNudgeBuilder,
    private val dimension: ViewDimension,
    private val index: Int
) : () -> String {
    override fun invoke(): String = when (index) {
        3 -> "${builder.tag} onPrepared() : fullscreen video dimensions: $dimension"
        else -> "${builder.tag} onPrepared() : minimised video dimensions: $dimension"
    }
}

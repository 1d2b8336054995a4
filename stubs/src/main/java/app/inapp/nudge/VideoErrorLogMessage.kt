// Stand-in for MoEngage in-app internal app.inapp.nudge.VideoErrorLogMessage (MoEngage SDK, not served;
// nothing in the tree declares it): the log line of a video nudge's player error, with its codes.
package app.inapp.nudge

internal class VideoErrorLogMessage(
    private val builder: VideoNudgeBuilder,
    private val what: Int,
    private val extra: Int,
    private val index: Int
) : () -> String {
    override fun invoke(): String = "${builder.tag} onError() : error while playing video, what: $what, extra: $extra"
}

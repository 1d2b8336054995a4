// Stand-in for MoEngage in-app internal app.inapp.nudge.CompletionLogMessage (MoEngage SDK, not served;
// nothing in the tree declares it): the log line of a video nudge's playback reaching its end.
package app.inapp.nudge

internal class CompletionLogMessage(private val builder: VideoNudgeBuilder, private val index: Int) : () -> String {
    override fun invoke(): String = "${builder.tag} onCompletion() : video playback completed"
}

// Stand-in for MoEngage internal nudge.VideoNudgeMessage (MoEngage SDK, not served; nothing in the
// tree declares it): the log lines of adding a video nudge, picked by kind.
package nudge

class VideoNudgeMessage(val builder: Any, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        3 -> "InApp_9.1.0_VideoNudgeBuilder addNudge() : Will add the video nudge"
        4 -> "InApp_9.1.0_VideoNudgeBuilder addNudge() : Adding the nudge to the container"
        else -> "InApp_9.1.0_VideoNudgeBuilder addNudge() : "
    }
}

/*
 * Builds the before (index 0) and after (any other index) log lines for updateVolume, embedding
 * the builder's tag and the mute flag.
 */
package app.inapp.nudge

internal class VolumeLogMessage(
    private val builder: VideoNudgeBuilder,
    private val isMute: Boolean,
    private val index: Int
) : () -> String {
    override fun invoke(): String {
        return when (index) {
            0 -> "${builder.tag} updateVolume(): will try to update the media state to isMute=$isMute"
            else -> "${builder.tag} updateVolume(): updated media state to isMute=$isMute"
        }
    }
}

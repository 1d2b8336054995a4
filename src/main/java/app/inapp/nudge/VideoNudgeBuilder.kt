/*
 * Keeps a video nudge's player view, image loader, media player and VideoComponent for one
 * payload. It keeps the player's volume and the two audio buttons in step with the mute state.
 * updateVolume reads the mute flag from the player view, so mediaPlayer must be assigned before it
 * is called.
 */
package app.inapp.nudge

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import app.payload.NudgePayload
import payload.PayloadContext
import images.ImageLoader
import app.video.VideoPlayerView
import inapp.component.VideoComponent

internal class VideoNudgeBuilder(
    widgetBuilderMeta: PayloadContext,
    val component: NudgePayload
) :
    NudgeWidgetBase(widgetBuilderMeta) {
    val tag = "InApp_9.1.0_VideoNudgeBuilder"

    val viewCreator = VideoPlayerView(widgetBuilderMeta.context, widgetBuilderMeta.sdkInstance)

    val viewBuilder = ImageLoader(widgetBuilderMeta.context, widgetBuilderMeta.sdkInstance)

    /**
     * lateinit: updateVolume throws UninitializedPropertyAccessException if it runs before this is
     * set.
     */
    lateinit var mediaPlayer: MediaPlayer

    /**
     * The cast throws ClassCastException during construction when the payload's component isn't a
     * VideoComponent.
     */
    val videoComponent = component.inAppComponent as VideoComponent

    fun updateVolume() {
        val isMute = viewCreator.isMuted
        widgetBuilderMeta.sdkInstance.logger.log(message = VolumeLogMessage(this, isMute, 0))
        // Volume is either 0 on both channels when muted or full (1) otherwise, with no level in
        // between.
        if (isMute) {
            mediaPlayer.setVolume(0F, 0F)
        } else {
            mediaPlayer.setVolume(1F, 1F)
        }
        widgetBuilderMeta.sdkInstance.logger.log(message = VolumeLogMessage(this, isMute, 1))
    }

    /** Shows the audio-off button while muted and the audio-on button otherwise. */
    fun toggleAudioButtons(isMute: Boolean, audioOffButton: ImageView, audioOnButton: ImageView) {
        audioOffButton.visibility = if (isMute) View.VISIBLE else View.GONE
        audioOnButton.visibility = if (isMute) View.GONE else View.VISIBLE
    }
}

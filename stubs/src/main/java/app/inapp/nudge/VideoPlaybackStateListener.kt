// Stand-in for MoEngage in-app internal app.inapp.nudge.VideoPlaybackStateListener (MoEngage SDK, not
// served; nothing in the tree declares it): the video nudge's play and pause buttons, which its player
// view (app.video.VideoPlayerView) swaps as playback starts and stops.
package app.inapp.nudge

import android.widget.ImageView
import playback.VideoPlaybackListener

internal class VideoPlaybackStateListener(
    @JvmField val videoContainer: VideoNudgeBuilder,
    @JvmField val playButton: ImageView,
    @JvmField val pauseButton: ImageView
) : VideoPlaybackListener

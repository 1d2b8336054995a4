// Stand-in for MoEngage in-app internal app.video.VideoPlayerLogMessage (MoEngage SDK, not served;
// nothing in the tree declares it): the log line of each step of a nudge's video player, by the index
// VideoPlayerView passes.
package app.video

class VideoPlayerLogMessage(private val view: VideoPlayerView, private val index: Int) : () -> String {
    override fun invoke(): String = when (index) {
        0 -> "${view.tag} onAttachedToWindow() : "
        1 -> "${view.tag} onDetachedFromWindow() : "
        3 -> "${view.tag} pause() : "
        4 -> "${view.tag} pause() : saved position ${view.savedPosition}"
        6 -> "${view.tag} setVideoPlaybackListener() : "
        else -> "${view.tag} start() : from position ${view.savedPosition}"
    }
}

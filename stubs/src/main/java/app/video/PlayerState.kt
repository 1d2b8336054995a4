// Stand-in for MoEngage in-app internal app.video.PlayerState (MoEngage SDK, not served; nothing in the
// tree declares it): where a nudge's video player (VideoPlayerView) stands.
package app.video

enum class PlayerState {
    NONE, STARTED, PAUSED
}

// Stand-in for MoEngage in-app internal playback.VideoPlaybackListener (MoEngage SDK, not served;
// nothing in the tree declares it): what a video nudge's player view (app.video.VideoPlayerView)
// tells when it starts and pauses; app.inapp.nudge.VideoPlaybackStateListener is the one the nudge sets.
package playback

interface VideoPlaybackListener

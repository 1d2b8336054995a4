// Stand-in for MoEngage in-app internal session.ControlType (MoEngage SDK, not served; nothing in the
// tree declares it): the video nudge's controls, by which its accessibility texts are keyed.
package session

enum class ControlType {
    PLAY, PAUSE, MUTE, UNMUTE
}

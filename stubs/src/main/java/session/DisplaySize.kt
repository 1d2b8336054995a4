// Stand-in for MoEngage in-app internal session.DisplaySize (MoEngage SDK, not served; nothing in the
// tree declares it): the size a nudge is shown at; the image nudge loads its image when it goes
// fullscreen.
package session

enum class DisplaySize {
    FULLSCREEN
}

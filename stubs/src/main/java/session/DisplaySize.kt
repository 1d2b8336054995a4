// Stand-in for MoEngage in-app internal session.DisplaySize (MoEngage SDK, not served; nothing in the
// tree declares it): the size a nudge is shown at, fullscreen or minimised; the image nudge loads its
// image when it has gone fullscreen.
package session

enum class DisplaySize {
    FULLSCREEN, MINIMISED
}

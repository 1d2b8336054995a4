// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): whether a text widget shows, or keeps its space hidden.
package widgets

enum class Visibility {
    VISIBLE, HIDDEN
}

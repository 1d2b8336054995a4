// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): how a layout widget lines up its children.
package widgets

enum class Orientation {
    HORIZONTAL, VERTICAL
}

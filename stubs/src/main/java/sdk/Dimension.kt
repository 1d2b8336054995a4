// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): a width and a height in pixels (-1 match parent, -2 wrap content).
package sdk

class Dimension(@JvmField var width: Int, @JvmField var height: Int) {
    override fun toString() = "Dimension(width=$width, height=$height)"
}

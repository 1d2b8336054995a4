// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): a button widget's style: a text style with a minimum height in dp.
package styles

class ButtonStyle(font: Font, width: Double, height: Double, @JvmField val minHeight: Double) : TextStyle(font, width, height)

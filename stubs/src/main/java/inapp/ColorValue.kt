// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): a widget colour as red, green, blue (0-255) and alpha (0-1), which
// utils.Helpers turns into a colour int.
package inapp

class ColorValue(@JvmField val red: Int, @JvmField val green: Int, @JvmField val blue: Int, @JvmField val alpha: Float)

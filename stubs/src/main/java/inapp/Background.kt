// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): a widget's background, its colour (none: transparent).
package inapp

class Background(@JvmField val color: ColorValue?)

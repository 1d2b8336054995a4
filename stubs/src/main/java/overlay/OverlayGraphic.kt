// Stand-in for the Play services vision sample's overlay graphic (not served; nothing in the tree declares it): one
// graphic of the camera overlay, which app.core2.WidgetHolder kind 13 holds.
package overlay

abstract class OverlayGraphic

// Stand-in for MoEngage cards internal card container style (MoEngage SDK, not served; the view holders
// read it as Container.remoteLog): the card's background colour, "#rrggbb", or null for the default.
package cards

class CardStyle(@JvmField val backgroundColor: String?)

// A card's widget under the name app.fnb.ClickDispatcher gives it: the stand-in cards.Widget.
package cards

typealias CardWidget = Widget

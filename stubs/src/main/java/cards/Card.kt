// The MoEngage card under the name the Kotlin files (view holders, app.fnb.ClickDispatcher) give it:
// the stand-in cardmodel.Card.
package cards

typealias Card = cardmodel.Card

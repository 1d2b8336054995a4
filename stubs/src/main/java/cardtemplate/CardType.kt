// Stand-in for MoEngage cards internal cardtemplate.CardType (MoEngage SDK, not served): the card layouts
// app.cards.imageviews.DefaultCardAdapter maps to view types 1001 and 1002.
package cardtemplate

enum class CardType { BASIC, ILLUSTRATION }

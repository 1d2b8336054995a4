// Stand-in for MoEngage internal app.cards.imageviews.DefaultCardAdapter: the first-commit copy (src/main/java/app/cards/imageviews/DefaultCardAdapter.java) needs a chain of
// library internals that exist nowhere; this carries the members the app calls (the log tag
// ViewBinderFactory reads). Delete it when the copy comes in.
package app.cards.imageviews

class DefaultCardAdapter {
    @JvmField
    val tag = "CardsUI_3.0.0_DefaultCardAdapter"
}

// Stand-in for MoEngage internal cards.ui3.ImageLoadTask: the first-commit copy (src/main/java/cards/ui3/ImageLoadTask.java) needs a chain of
// library internals that exist nowhere; this carries the members the app calls (the log tag
// ViewBinderFactory reads). Delete it when the copy comes in.
package cards.ui3

class ImageLoadTask {
    @JvmField
    val tag = "CardsUI_3.0.0_AsyncImageLoader"
}

// Stand-in for MoEngage in-app internal inapp.widgets.MediaWidget: the first-commit copy
// (src/main/java/inapp/widgets/MediaWidget.kt) needs a chain of library internals that exist nowhere;
// this carries the members the app calls (the log tag ViewBinderFactory reads). Delete it when the
// copy comes in.
package inapp.widgets

/** Type 1 is a video widget, any other an image widget. */
class MediaWidget(val type: Int) {
    val logTag = if (type == 1) { "InApp_9.1.0_VideoWidget" } else { "InApp_9.1.0_ImageWidget" }
}

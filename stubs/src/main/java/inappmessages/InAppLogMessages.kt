// Stand-in for MoEngage in-app internal inappmessages.InAppLogMessages (MoEngage SDK, not served; nothing
// in the tree declares it; app.inapp.ImageLoadRunnable reads it without an import): the fixed in-app log
// lines, each a message supplier for RemoteLogger.log.
package inappmessages

enum class InAppLogMessages(private val text: String) : () -> Any? {
    LOADING_BITMAP("InApp_9.1.0_ImageLoader loadImage() : loading a bitmap"),
    LOADING_GIF("InApp_9.1.0_ImageLoader loadImage() : loading a gif"),
    IMAGE_LOADED("InApp_9.1.0_ImageLoader loadImage() : image load requested"),
    IMAGE_LOAD_FAILED("InApp_9.1.0_ImageLoader loadImage() : could not load the image"),
    SESSION_CHANGED("InApp_9.1.0_InAppUserStateObserver showInAppOnSessionChangeIfRequired() : session changed in the foreground");

    override fun invoke(): Any? = text
}

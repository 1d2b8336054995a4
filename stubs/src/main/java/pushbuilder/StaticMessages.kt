// Stand-in for MoEngage push internal pushbuilder.StaticMessages (MoEngage SDK, not served; nothing in the tree
// declares it): app.sdk.core.ComponentHub's fixed log lines.
package pushbuilder

object StaticMessages {
    @JvmField
    val IMAGE_URL_CHECK_FAILED: () -> Any? = { "PushBase isGifOrWebp() : could not read the image url" }

    @JvmField
    val BITMAP_SCALE_FAILED: () -> Any? = { "PushBase scaleBitmap() : could not scale the image" }

    @JvmField
    val NO_BITMAP: () -> Any? = { "PushBase buildStaticImage() : could not download the image" }
}

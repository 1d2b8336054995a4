/*
 * Produces image and media log prefixes lazily: invoke() returns a fixed method label for the
 * kind, prefixed with the builder's secondary value. Only kind 0 adds text after the label, and
 * any kind outside 0 to 6 returns the getVideoFromUrl label.
 */
package app.log.messages

import push.rich.RichPushBuilder

/**
 * Dedicated message lambda used by the images category.
 */
class ImageLogLambda(
    private val state: RichPushBuilder,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> "${state.secondary} deleteImagesForCampaignIds() : Deleting images for campaigns"
        1 -> "${state.secondary} downloadAndSaveFiles() : "
        2 -> "${state.secondary}  downloadAndSaveHtmlAssets() : "
        3 -> "${state.secondary}  getGifFromUrl() : "
        4 -> "${state.secondary}  getImageFromUrl() : "
        5 -> "${state.secondary} getVideo(): onAppBackground() : "
        6 -> "${state.secondary} getVideo(): "
        else -> "${state.secondary}  getVideoFromUrl() : "
    }
}

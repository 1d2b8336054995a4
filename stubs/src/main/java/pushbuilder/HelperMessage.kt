// Stand-in for MoEngage push internal pushbuilder.HelperMessage (MoEngage SDK, not served; nothing in the tree
// declares it): the log lines of app.sdk.core.ComponentHub's image style, by kind.
package pushbuilder


class HelperMessage(@JvmField val helper: RichImageHelper, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = helper.tag + when (kind) {
        0 -> " buildAnimatedImage() : no animated image url"
        1 -> " buildAnimatedImage() : animated images need API 34"
        2 -> " buildAnimatedImage() : animated images are off for this device maker"
        3 -> " buildAnimatedImage() : no image file"
        4 -> " buildStaticImage() : no image url"
        5 -> " buildImageStyle() : "
        else -> " buildImageStyle() : no image style, none added"
    }
}

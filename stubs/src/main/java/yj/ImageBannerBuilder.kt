// Stand-in for MoEngage rich-push internal yj.ImageBannerBuilder (MoEngage SDK, not served; nothing in the
// tree declares it): the image banner builder, of which app.push3.PushPayloadLogger logs the tag.
package yj

class ImageBannerBuilder {
    @JvmField
    val tag = "RichPush_6.1.0_ImageBannerBuilder"
}

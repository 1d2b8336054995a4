// Stand-in for MoEngage push internal devicelog.ManufacturerMessage (MoEngage SDK, not served; nothing in the
// tree declares it): the log line of the device maker's animated-image limit in app.sdk.core.ComponentHub.
package devicelog


class ManufacturerMessage(
    @JvmField val manufacturer: String,
    @JvmField val sdkInt: Int,
    @JvmField val minSdkByManufacturer: Map<String, Int>,
    @JvmField val kind: Int
) : () -> Any? {
    override fun invoke(): Any? =
        "PushBase buildAnimatedImage() : maker $manufacturer, SDK $sdkInt, limits $minSdkByManufacturer"
}

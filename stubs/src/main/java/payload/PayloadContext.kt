// Stand-in for MoEngage internal payload.PayloadContext (MoEngage SDK, not served; nothing in the
// tree declares it; the nudges name it app.payload.WidgetBuilderMeta): what a nudge is built from:
// the context, the SDK instance, the campaign, the screen's density scale and the screen it is
// laid out on (its size and the status and navigation bars' heights).
package payload

import android.content.Context
import app.config.model.SdkInstance
import app.config.model.ViewDimension
import app.payload.CampaignData

class PayloadContext(
    @JvmField val context: Context,
    @JvmField val sdkInstance: SdkInstance,
    @JvmField val payload: CampaignData,
    @JvmField val densityScale: Float
) {
    @JvmField
    val viewCreationMeta = ViewCreationMeta(
        ViewDimension(context.resources.displayMetrics.widthPixels, context.resources.displayMetrics.heightPixels),
        context.resources.getIdentifier("status_bar_height", "dimen", "android").let {
            if (it > 0) context.resources.getDimensionPixelSize(it) else 0
        },
        context.resources.getIdentifier("navigation_bar_height", "dimen", "android").let {
            if (it > 0) context.resources.getDimensionPixelSize(it) else 0
        }
    )

    /** The screen's size and its status and navigation bars' heights (the HTML in-app engines name it app.payload.ViewCallback, with the screen's size as screenDimension). */
    class ViewCreationMeta(
        @JvmField val deviceDimensions: ViewDimension,
        @JvmField val statusBarHeight: Int,
        @JvmField val navigationBarHeight: Int
    )
}

// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): what an in-app campaign's views are built in: the SDK instance, the context, the
// campaign, the screen's size and its density.
package inapp

import android.content.Context
import app.config.model.SdkInstance
import app.payload.CampaignData
import sdk.Dimension

class WidgetContext(
    @JvmField val sdkInstance: SdkInstance,
    @JvmField val context: Context,
    @JvmField val payload: CampaignData
) {
    @JvmField
    val densityScale: Float = context.resources.displayMetrics.density

    @JvmField
    val creationMeta = CreationMeta(Dimension(context.resources.displayMetrics.widthPixels, context.resources.displayMetrics.heightPixels))

    class CreationMeta(@JvmField val screenDimension: Dimension)
}

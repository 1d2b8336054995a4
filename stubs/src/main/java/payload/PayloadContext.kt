// Stand-in for MoEngage internal payload.PayloadContext (MoEngage SDK, not served; nothing in the
// tree declares it; the nudges name it app.payload.WidgetBuilderMeta): what a nudge is built from:
// the context, the SDK instance, the campaign and the screen's density scale.
package payload

import android.content.Context
import app.config.model.SdkInstance

class PayloadContext(
    @JvmField val context: Context,
    @JvmField val sdkInstance: SdkInstance,
    @JvmField val campaignPayload: Any?,
    @JvmField val densityScale: Float
)

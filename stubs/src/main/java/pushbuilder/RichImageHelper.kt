// Stand-in for MoEngage push internal pushbuilder.RichImageHelper (MoEngage SDK, not served; nothing in the tree
// declares it): the context and SDK instance under which app.sdk.core.ComponentHub adds a push's image.
package pushbuilder

import android.content.Context
import app.config.model.SdkInstance

class RichImageHelper(@JvmField val context: Context, @JvmField val sdkInstance: SdkInstance) {
    @JvmField
    val tag = "PushBase_RichImageHelper"
}

// Stand-in for a MoEngage push internal (redirect.PushPayloadProcessor; MoEngage SDK, not served; nothing in the tree
// declares it): the SDK instance a tapped push's click is handled for (app.inapp.MultiTaskRunnable kind 11).
package redirect

import app.config.model.SdkInstance

class PushPayloadProcessor(@JvmField val sdkInstance: SdkInstance)

// Stand-in for MoEngage in-app internal inapp.InAppViewHandler (MoEngage SDK, not served; nothing in the tree declares it): the view handler of an instance's in-apps.
package inapp

import app.config.model.SdkInstance

class InAppViewHandler(@JvmField val sdkInstance: SdkInstance)

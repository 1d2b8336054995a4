// Stand-in for MoEngage cards internal cards.ui3.SeatUpdateListener (MoEngage SDK, not served; nothing in
// the tree declares it under this package; app.seatlayout.touch.SeatUpdateListener is another class): the
// cards' image loader that an ImageLoadTask runs for, of which the task reads the SDK instance.
package cards.ui3

import app.config.model.SdkInstance

open class SeatUpdateListener(@JvmField val sdkInstance: SdkInstance)

// Stand-in for MoEngage internal app.inapp.CardsManager (MoEngage SDK, not served; nothing in the
// tree declares it): the cards module of one SDK instance.
package app.inapp

import app.config.model.SdkInstance

class CardsManager(@JvmField val sdkInstance: SdkInstance)

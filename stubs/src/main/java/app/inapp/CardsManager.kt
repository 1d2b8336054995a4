// Stand-in for MoEngage internal app.inapp.CardsManager (MoEngage SDK, not served; nothing in the
// tree declares it): the cards module of one SDK instance (R8-merged: the cards files make it with a kind; kind 3,
// app.inapp.MultiTaskRunnable kind 11, gives a tapped push's click payload).
package app.inapp

import app.config.model.SdkInstance

class CardsManager @JvmOverloads constructor(@JvmField val sdkInstance: SdkInstance, @JvmField val kind: Int = 0) {
    @JvmField
    val tag = "CardsCore_3.0.0_CardsManager"

    /** The payload a tapped push's click is handled with: a copy of the push's extras. */
    fun getClickPayload(payload: android.os.Bundle): android.os.Bundle = android.os.Bundle(payload)
}

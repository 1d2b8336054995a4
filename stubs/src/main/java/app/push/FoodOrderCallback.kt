// Stand-in for a MoEngage push internal (exists nowhere here; R8 name app.push.FoodOrderCallback) that the
// first-commit app.push.PushModuleRegistry keeps one of per app id: the push handling state of an
// SDK instance. Called members only.
package app.push

import android.content.Context
import android.os.Bundle
import app.config.model.SdkInstance

class FoodOrderCallback(@JvmField val sdkInstance: SdkInstance) {
    @JvmField
    val tag = "PushBase_9.1.0_FoodOrderCallback"

    /** A push payload for this instance goes to the push module (app.inapp.MultiTaskRunnable kind 8). */
    fun handlePayload(context: Context, payload: Bundle) = PushHelper.getInstance().handlePush(context, payload)
}

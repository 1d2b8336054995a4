// Stand-in for MoEngage internal app.core2.DependencyDao (MoEngage SDK, not served; nothing in the
// tree declares it): the app side passes it to the initialisation log lines, which read its tag; the SDK's
// initialisation (app.work.task.SdkTaskRunner kind 6) tells it when an instance is ready, which makes that
// instance the default one in registry.SdkRegistry when there is none. As the cards' evaluator it tells which cards are eligible.
package app.core2

import android.content.Context
import app.config.model.SdkInstance
import registry.SdkRegistry

class DependencyDao(@JvmField val tag: String) {
    /** The cards' evaluator (app.inapp.messages.CardTrackingTask): which cards can be shown now. */
    constructor(logger: app.log.RemoteLogger) : this("CardsCore_3.0.0_Evaluator")

    /** A card is eligible until its deletion time (seconds; 0 never) has passed. */
    fun isEligible(card: entities.CardEntity, currentTimeMillis: Long): Boolean =
        card.deletionTime == 0L || card.deletionTime * 1000 > currentTimeMillis

    fun onInitializationComplete(context: Context, sdkInstance: SdkInstance) {
        synchronized(SdkRegistry.instances) {
            SdkRegistry.instances.putIfAbsent(sdkInstance.instanceMeta.appId, sdkInstance)
            if (SdkRegistry.defaultInstance == null) {
                SdkRegistry.defaultInstance = sdkInstance
                sdkInstance.instanceMeta.isDefaultInstance = true
            }
        }
    }
}

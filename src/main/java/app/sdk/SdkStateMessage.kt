/*
 * Builds, on each call, either a map holding the SDK's init config and integrated modules encoded
 * as JSON, or a log message prefixed with the instance's tag, chosen by the mode fixed at
 * construction.
 */
package app.sdk

import app.config.model.ModuleInfo
import app.init2.InitConfig
import attribute.Attribute
import campaign.CampaignMapper
import core.SdkInstance
import json.JsonEncoder
import kotlin.jvm.internal.k_2
import maps.MapFactory

class SdkStateMessage(val sdk: SdkInstance, val mode: Int) : Function0<Any> {
  override fun invoke(): Any {
    // Modes 1 to 11 map to fixed texts, and any other value, negatives included, takes the final
    // branch.
    return when (mode) {
      // Serialized init config together with the integrated modules
      0 -> MapFactory.mapOf(arrayOf(
        Attribute("InitConfig", JsonEncoder.encode(InitConfig.serializer(), sdk.instanceMeta.initConfig)),
        Attribute("IntegratedModules", JsonEncoder.encode(k_2.a(ModuleInfo.serializer()), CampaignMapper.integratedModules()))
      ))
      // Modes 1 and 4 give identical text, as do modes 5 and 6.
      1 -> "${sdk.tag} onAppOpen() : "
      2 -> "${sdk.tag} onAppOpen() : SDK Disabled."
      3 -> "${sdk.tag} onAppOpen() : Account Disabled"
      4 -> "${sdk.tag} onAppOpen() : "
      5 -> "${sdk.tag} onAppClose() : "
      6 -> "${sdk.tag} onAppClose() : "
      7 -> "${sdk.tag} notifyOnAppBackground() : "
      8 -> "${sdk.tag} updateFeatureConfigForOptOutIfRequired() : Sdk disabled, clear data"
      9 -> "${sdk.tag} updateAdvertisingId() : "
      10 -> "${sdk.tag} trackNotificationPermissionIfRequired() : "
      11 -> "${sdk.tag} trackNotificationPermissionIfRequired() : Tracking permission status"
      else -> {"${sdk.tag} trackNotificationPermissionIfRequired() : "}
    }
  }
}

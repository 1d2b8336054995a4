// Stand-in for MoEngage internal mapping.CampaignMapper (MoEngage SDK, not served; nothing in the
// tree declares it): whether the SDK and its cards module may run for an instance. The stand-in SDK
// has no remote config, so it reads the modules switched off in this process.
package mapping

import android.content.Context
import android.os.Looper
import app.config.model.SdkInstance

object CampaignMapper {
    @JvmField
    val disabledAppIds = HashSet<String>()

    @JvmStatic
    fun isEnabled(sdkInstance: SdkInstance): Boolean = sdkInstance.instanceMeta.appId !in disabledAppIds

    @JvmStatic
    fun isModuleEnabled(context: Context, sdkInstance: SdkInstance): Boolean = isEnabled(sdkInstance)

    /** The version of the stand-in SDK, which the initialisation log lines print. */
    @JvmStatic
    fun sdkVersion(): Int = 1

    @JvmStatic
    fun isInitialisedOnMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}

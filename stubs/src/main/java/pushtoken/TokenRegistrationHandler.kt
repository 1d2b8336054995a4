// Stand-in for MoEngage core internal pushtoken.TokenRegistrationHandler (MoEngage SDK, not served; nothing in the tree declares it): registers an instance's push token: it is kept and goes in the next data sync as the device's push_id (the in-app and cards log lines name it PushTokenProcessor and print its tag).
package pushtoken

import android.content.Context
import app.config.model.SdkInstance
import com.moengage.core.internal.data.reports.ReportsManager

class TokenRegistrationHandler(@JvmField val sdkInstance: SdkInstance) {
    @JvmField
    val tag = "Core_TokenHandler"

    fun registerToken(context: Context, token: String, source: String) {
        context.getSharedPreferences("moengage_core", Context.MODE_PRIVATE).edit().putString("push_token", token).apply()
        ReportsManager.add("attribute", "push_id", token)
        sdkInstance.logger.log(3) { "Core_TokenRegistration registerToken() : from $source" }
    }
}

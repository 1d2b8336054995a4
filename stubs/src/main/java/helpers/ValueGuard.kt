// Stand-in for MoEngage core internal helpers.ValueGuard (MoEngage SDK, not served; nothing in the tree
// declares it): refuses a key-value store value that is too large to keep, before app.sdk.core.ComponentHub
// writes it.
package helpers

import android.content.Context
import app.config.model.SdkInstance

object ValueGuard {
    @JvmStatic
    fun checkValue(context: Context, sdkInstance: SdkInstance, value: String) {
        if (value.length > 200_000) throw IllegalArgumentException("Value too large for the key-value store")
    }
}

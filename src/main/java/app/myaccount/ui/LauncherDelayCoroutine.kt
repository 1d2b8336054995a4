/*
 * Waits half a second, then shows the SalesIQ launcher only if the edit-profile text reads exactly
 * "Close" at that moment.
 */
package app.myaccount.ui

import com.zentenia.marcus.theatres.myaccount.MyAccountScreen
import com.zoho.salesiqembed.ZohoSalesIQ
import kotlinx.coroutines.delay

internal suspend fun launcherDelayCoroutine(screen: MyAccountScreen) {
    delay(500)
    if (screen.binding.tvEditProfile.text == "Close") {
        ZohoSalesIQ.showLauncher(true)
    }
}

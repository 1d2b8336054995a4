package app.myaccount.ui

import com.zentenia.marcus.theatres.myaccount.MyAccountScreen
import com.zoho.salesiqembed.ZohoSalesIQ
import timing.AppInitializer

internal suspend fun launcherDelayCoroutine(screen: MyAccountScreen) {
    AppInitializer.delay(500)
    // After a 500 ms wait, shows the launcher only if the button reads exactly "Close".
    if (screen.binding.closeButton.text == "Close") {
        ZohoSalesIQ.showLauncher(true)
    }
}

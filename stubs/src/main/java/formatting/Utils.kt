// Stand-in for MoEngage cards internal formatting.Utils (MoEngage SDK, not served): a card's time as the
// view holders show it, in the device's zone.
package formatting

import app.config.model.SdkInstance
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Utils {
    @JvmStatic
    fun formatTime(sdkInstance: SdkInstance, timeMillis: Long): String =
        SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).format(Date(timeMillis))
}

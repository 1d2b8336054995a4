// Stand-in for a library internal battery.BatteryHost (not served; nothing in the tree declares it):
// told on its handler's thread whether the device runs on battery.
package battery

import android.os.Handler

interface BatteryHost {
    val handler: Handler

    fun onPowerStateChanged(unplugged: Boolean)
}

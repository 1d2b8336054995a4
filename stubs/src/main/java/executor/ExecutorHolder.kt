// Stand-in for MoEngage core internal executor.ExecutorHolder (MoEngage SDK, not served; nothing in the tree
// declares it): the main-thread handler the cards screens post their view updates to.
package executor

import android.os.Handler
import android.os.Looper

object ExecutorHolder {
    @JvmField
    val handler = Handler(Looper.getMainLooper())
}

// Stand-in for MoEngage internal handlers.HandlerUtils (MoEngage SDK, not served; nothing in the
// tree declares it): runs a job on the main thread.
package handlers

import android.os.Handler
import android.os.Looper

object HandlerUtils {
    @JvmStatic
    fun dispatch(job: Runnable?) {
        if (job != null) Handler(Looper.getMainLooper()).post(job)
    }
}

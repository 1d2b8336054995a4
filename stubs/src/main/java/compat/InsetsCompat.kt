// Stand-in for an androidx core compat internal (compat.InsetsCompat, not public): lets hidden system bars show
// for a moment on a swipe (chat.utils.setSystemBarsVisible, API 30 and up).
package compat

import android.os.Build
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

object InsetsCompat {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.R)
    fun setTransientBarsBehavior(controller: WindowInsetsController) {
        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

package logging

import android.util.Log

/** Verbose log lines of the food screens. */
object LogUtil {
    @JvmStatic
    fun v(tag: String, message: String) {
        Log.v(tag, message)
    }
}

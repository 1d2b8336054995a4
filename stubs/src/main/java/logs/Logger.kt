// Stand-in for MoEngage's internal logger (not served; logs.Logger): log(level, throwable, message)
// to logcat, with MoEngage's levels 1 error, 2 warn, 3 info, 4 debug, 5 verbose.
package logs

import android.util.Log

object Logger {
    private const val TAG = "MoEngage"

    @JvmStatic
    fun log(level: Int, throwable: Throwable?, message: () -> String) {
        val text = message()
        when (level) {
            1 -> Log.e(TAG, text, throwable)
            2 -> Log.w(TAG, text, throwable)
            3 -> Log.i(TAG, text, throwable)
            4 -> Log.d(TAG, text, throwable)
            else -> Log.v(TAG, text, throwable)
        }
    }
}

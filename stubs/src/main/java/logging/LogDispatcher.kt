// Stand-in for MoEngage's log dispatcher (not served). The project's decompiled copy,
// src/main/java/logging/LogDispatcher.java, stays out of the build (it needs MoEngage's SdkInstance
// and remote-logger internals); delete this file when that copy comes in, and give it debug().
// Here each call goes to logcat at its level.
package logging

import android.util.Log

object LogDispatcher {
    private const val TAG = "MoEngage"

    @JvmStatic
    fun log(logLevel: LogLevel, th: Throwable?, message: () -> String) {
        val text = message()
        when (logLevel) {
            LogLevel.ERROR -> Log.e(TAG, text, th)
            LogLevel.WARN -> Log.w(TAG, text, th)
            LogLevel.INFO -> Log.i(TAG, text, th)
            LogLevel.DEBUG -> Log.d(TAG, text, th)
            LogLevel.VERBOSE -> Log.v(TAG, text, th)
        }
    }

    @JvmStatic
    fun debug(message: () -> String) = log(LogLevel.DEBUG, null, message)
}

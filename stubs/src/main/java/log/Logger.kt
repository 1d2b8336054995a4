// Stand-in for MoEngage core internal log.Logger (MoEngage SDK, not served; nothing in the tree declares it): the
// SDK's global log call (level, throwable, log data, message, defaults mask), handed to the global loggers.
package log

import app.theme.SdkUtils

object Logger {
    @JvmStatic
    fun log(level: Int, error: Throwable?, data: Map<*, *>?, message: kotlin.jvm.functions.Function0<*>, defaultsMask: Int) =
        SdkUtils.print(level, error, data, { message.invoke() }, defaultsMask)
}

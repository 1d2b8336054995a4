// Stand-in for MoEngage core internal logging.Logger2 (MoEngage SDK, not served; nothing in the tree
// declares it; files also name it cb.Logger2, adapters.Logger2, app.logging.Logger2 and
// logger.LogAdapters): the SDK's global logger, RemoteLogger.globalAdapters, with its log adapters;
// its log goes to every logger through PushHelper.
package logging

import app.log.LogAdapter
import app.push.PushHelper
import java.util.Collections

class Logger2(@JvmField val kind: Int) {
    @JvmField
    val adapters: MutableSet<LogAdapter> = Collections.synchronizedSet(LinkedHashSet())

    companion object {
        /** Bits of mask select defaults as PushHelper.logToLoggers reads them. */
        @JvmStatic
        fun log(level: Int, throwable: Throwable?, data: Map<*, *>?, message: () -> Any?, mask: Int) =
            PushHelper.logToLoggers(level, throwable, data, message, mask)
    }
}

// Stand-in for MoEngage internal app.log.RemoteLogger: the first-commit copy
// (src/main/java/app/log/RemoteLogger.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
// It is the SDK instance's logger: each message goes to the Android log under the tag "MoEngage".
package app.log

import android.util.Log

class RemoteLogger(@JvmField val instanceName: String) {
    @JvmField
    val tag = "MoEngage"

    /** Level 1 error, 2 warning, 3 info, 4 debug, 5 verbose; the message is built only here. */
    fun log(logLevel: Int = 5, throwable: Throwable? = null, message: () -> Any?) {
        val priority = when (logLevel) {
            1 -> Log.ERROR
            2 -> Log.WARN
            3 -> Log.INFO
            4 -> Log.DEBUG
            else -> Log.VERBOSE
        }
        val text = "$instanceName ${message()}"
        Log.println(priority, tag, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }

    companion object {
        /** The SDK's global logger. */
        @JvmField
        val globalAdapters = logging.Logger2(1)

        /** Bits of mask select defaults: 1 sets level 5, 2 clears the throwable, 4 drops the log data. */
        @JvmStatic
        fun log(
            remoteLogger: RemoteLogger,
            logLevel: Int,
            throwable: Throwable?,
            logDataProvider: (() -> Any?)?,
            messageProvider: () -> Any?,
            mask: Int
        ) {
            val logData = if (mask and 4 != 0) null else logDataProvider
            remoteLogger.log(
                if (mask and 1 != 0) 5 else logLevel,
                if (mask and 2 != 0) null else throwable
            ) { if (logData == null) messageProvider() else "${messageProvider()} ${logData()}" }
        }

        /** The same for a message supplier declared as kotlin.jvm.functions.Function0 (a distinct type to Kotlin). */
        @JvmStatic
        @JvmName("logFunction")
        fun log(
            remoteLogger: RemoteLogger,
            logLevel: Int,
            throwable: Throwable?,
            logDataProvider: (() -> Any?)?,
            messageProvider: kotlin.jvm.functions.Function0<*>,
            mask: Int
        ) = log(remoteLogger, logLevel, throwable, logDataProvider, { messageProvider.invoke() }, mask)
    }
}

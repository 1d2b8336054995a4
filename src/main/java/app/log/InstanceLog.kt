package app.log

/**
 * The form in which the SDK's Kotlin files call RemoteLogger's log on an instance
 * (`logger.log(1, e) { "..." }`, `logger.log(message = ...)`): level 5 and no throwable unless
 * given, default log data. It hands on to RemoteLogger's static log, which builds the message only
 * for an adapter that takes the level.
 */
interface InstanceLog {
    fun log(logLevel: Int = 5, throwable: Throwable? = null, message: () -> Any?) =
        RemoteLogger.log(this as RemoteLogger, logLevel, throwable, null, message, 4)
}

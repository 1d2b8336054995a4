package app.push

import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * Shared push/messaging helper: the singleton the push code creates on first use, the SDK log
 * calls (level, error, extra data, message supplier, mask of the arguments left at their
 * defaults) and the app's debug logs and user attributes.
 */
class PushHelper {
    /** Push payloads handed to the push module, in order; the stand-in SDK shows no notification. */
    @JvmField
    val handledPayloads = ArrayList<Bundle>()

    fun handlePush(context: Context, payload: Bundle) {
        synchronized(handledPayloads) { handledPayloads.add(payload) }
    }

    companion object {
        private const val TAG = "PushHelper"

        @JvmField
        var instance: PushHelper? = null

        /** User attributes set by the app, by name. */
        @JvmField
        val attributes = HashMap<String, Any?>()

        /** A tapped push's click (app.inapp.MultiTaskRunnable kind 11) goes to the first-commit click handler. */
        @JvmStatic fun handleClick(activity: android.app.Activity, sdkInstance: app.config.model.SdkInstance, payload: Bundle, delay: Long) = cards.ui3.ActionHandler(sdkInstance).handleNotificationClick(activity, payload)

        /** The SDK instance a push is for (TaskDispatcher kind 9): the one its moe_app_id names (less a debug build's "_DEBUG"), the default one if it names none. */
        @JvmStatic fun getSdkInstance(payload: Bundle): app.config.model.SdkInstance? = if (payload.containsKey("moe_app_id")) registry.SdkRegistry.getInstanceForAppId(payload.getString("moe_app_id", "").removeSuffix("_DEBUG")) else registry.SdkRegistry.defaultInstance

        @JvmStatic
        fun getInstance(): PushHelper {
            if (instance == null) {
                synchronized(PushHelper::class.java) {
                    if (instance == null) instance = PushHelper()
                }
            }
            return instance!!
        }

        /** Levels: 1 error, 2 warning, 3 info (the default), 4 debug, 5 verbose. */
        @JvmStatic
        fun logToLoggers(
            level: Int = 3,
            error: Throwable? = null,
            data: Map<*, *>? = null,
            message: () -> Any?,
            defaultsMask: Int = 0
        ) {
            val logLevel = if (defaultsMask and 1 != 0) 3 else level
            val priority = when (logLevel) {
                1 -> Log.ERROR
                2 -> Log.WARN
                3 -> Log.INFO
                4 -> Log.DEBUG
                else -> Log.VERBOSE
            }
            var text = message().toString()
            if (error != null) text += "\n" + Log.getStackTraceString(error)
            Log.println(priority, TAG, text)
        }

        @JvmStatic
        fun logGlobal(level: Int, error: Throwable?, data: Map<*, *>?, message: () -> Any?, defaultsMask: Int) =
            logToLoggers(level, error, data, message, defaultsMask)

        @JvmStatic
        fun printLog(level: Int, error: Throwable?, data: Map<*, *>?, message: () -> Any?, defaultsMask: Int) =
            logToLoggers(level, error, data, message, defaultsMask)

        @JvmStatic
        fun log(level: Int, error: Throwable?, data: Map<*, *>?, message: () -> Any?, defaultsMask: Int) =
            logToLoggers(level, error, data, message, defaultsMask)

        @JvmStatic
        fun log(tag: String, message: String) {
            Log.d(tag, message)
        }

        @JvmStatic
        fun logDebug(tag: String, message: String) {
            Log.d(tag, message)
        }

        @JvmStatic
        fun v(tag: String, message: String) {
            Log.v(tag, message)
        }

        @JvmStatic
        fun setAttribute(name: String, value: Any?) {
            attributes[name] = value
        }
    }
}

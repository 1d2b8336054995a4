/*
 * Maps an integer index, fixed at construction, to a value produced on demand. Most indices give a
 * fixed log message for core crash, lifecycle, in-app, inbox, geofence and remote-log code, while
 * a few do work instead. Index 3 builds a new thread pool, 26 and 27 give empty lists, and 6 tries
 * to create a class by name and logs through PushHelper on failure. Because the class is a
 * Function0, an instance can be handed over as a lazy message supplier, as index 6 itself does
 * with index 7.
 */
package app.crash2

import app.push.PushHelper
import tags.TagFormatter
import threads.NamedThreadFactory
import java.util.concurrent.Executors

/**
 * Each invoke call re-runs the switch, so values are built fresh every time rather than cached.
 */
class CoreLogMessage(val index: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                return "Core_CrashTrackerManager register(): "
            }

            // Gives the same text as index 0; only the index tells the two apart.
            1 -> {
                return "Core_CrashTrackerManager register(): "
            }

            2 -> {
                return "Core_CrashTrackerManager registerUnCaughtExceptionHandler(): "
            }

            3 -> {
                // The return inside run leaves invoke itself, so the run block only scopes the
                // code.
                return run {
                    // Each call makes a new cached thread pool; nothing here keeps or shuts it
                    // down, so the caller owns it.
                    return Executors.newCachedThreadPool(NamedThreadFactory(TagFormatter.format(null, null)))
                }
            }

            4 -> {
                return run {
                    return "Core_InAppManager loadInAppHandler() : InApp Module not present "
                }
            }

            5 -> {
                return run {
                    return "Core_InboxManager loadInAppHandler() : Inbox Module not present "
                }
            }

            6 -> {
                return run {
                    try {
                        // Any Throwable from loading or creating the class is caught, and in every
                        // case this branch returns null.
                        Class.forName("com.moengage.inbox.ui.internal.InboxUIHandlerImpl").newInstance()
                    } catch (t: Throwable) {
                        // Passes a new CoreLogMessage(7) instead of text, so the message is
                        // produced by index 7 of this same switch.
                        PushHelper.log(3, null, null, CoreLogMessage(7), 6)
                    }
                    return null
                }
            }

            7 -> {
                return run {
                    return "Core_InboxUIManager loadHandler() : InboxUI module not found"
                }
            }

            8 -> {
                return "Core_LifecycleManager onAppForeground() : Application in foreground."
            }

            9 -> {
                return "Core_LifecycleManager onAppForeground() : "
            }

            10 -> {
                return "Core_LifecycleManager registerForObservers() : "
            }

            11 -> {
                return "Core_LifecycleManager onAppBackground() : Application goes to background."
            }

            12 -> {
                return "Core_LifecycleManager onAppBackground() : Executing App background task"
            }

            13 -> {
                return "Core_LifecycleManager onAppBackground() : Executed App background task"
            }

            14 -> {
                return "Core_LifecycleManager registerForApplicationLifecycle() : "
            }

            15 -> {
                return "Core_LifecycleManager registerForApplicationLifecycle() : "
            }

            16 -> {
                return "Core_LifecycleManager registerActivityLifecycleObserver() : "
            }

            17 -> {
                return "Core_LifecycleManager registerActivityLifecycleObserver() : "
            }

            18 -> {
                return "Core_LifecycleManager onAppForeground() : Executing App foreground task"
            }

            19 -> {
                return "Core_LifecycleManager onAppForeground() : Executed App foreground task"
            }

            20 -> {
                return "Core_LifecycleManager addObserver() : "
            }

            21 -> {
                return "Core_LifecycleManager addObserver() : "
            }

            22 -> {
                return "Core_LifecycleManager notifyListeners() : "
            }

            23 -> {
                return "Core_LifecycleManager notifyListeners() : "
            }

            24 -> {
                return "Core_GeoManager loadHandler() :  Geofence module not found."
            }

            25 -> {
                return "Core__LogUtil getSerializedEncodedData():"
            }

            26 -> {
                // Indices 26 and 27 both give an empty List<Nothing>, which fits any list type the
                // caller expects.
                return emptyList<Nothing>()
            }

            27 -> {
                return emptyList<Nothing>()
            }

            28 -> {
                return "Core__RemoteLogManager disableLogger() : disabling remote logging"
            }

            else -> {
                // Covers any index outside 0 to 28, including negatives.
                return "Core__RemoteLogManager disableLogger() : logs already disabled"
            }
        }
    }
}

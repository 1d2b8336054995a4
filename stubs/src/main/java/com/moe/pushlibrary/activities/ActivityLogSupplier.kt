// Stand-in for a MoEngage core internal merged under com.moe.pushlibrary.activities.ActivityLogSupplier
// (MoEngage SDK, not served; nothing in the tree declares it): the crash handler's log lines of kinds 17 (the
// crashing thread) and 18 (the thread name an instance is found by), app.state2.StateNotifier's of kind 23
// (the user state it hands its observers) and notifier.StateNotifier's of kind 22 (com.moe.pushlibrary.activities.
// ActivitySwitchSupplier there: the event it hands its observers) and kind 26 (user.identity.IdentityManager's
// identifiers set), built when logged. Its kinds are those of the left-out first-commit MoEActivitySwitchSupplier.
package com.moe.pushlibrary.activities

class ActivityLogSupplier(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val value: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        17 -> "Core_CrashExceptionHandler uncaughtException() : thread $value"
        18 -> "Core_CrashExceptionHandler processInstanceCrash() : thread name $value"
        22 -> "${(owner as notifier.StateNotifier).tag} notifyObservers() : Notifying observers - $value"
        23 -> "${(owner as app.state2.StateNotifier).tag} notifyObservers() : $value"
        26 -> "${(owner as app.state2.StateNotifier).tag} onUserIdentitySet() : $value"
        else -> "Core_CrashExceptionHandler : $value"
    }
}

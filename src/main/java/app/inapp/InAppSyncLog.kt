/*
 * Produces one of thirty log lines chosen by caseIndex and prefixed with the controller's tag.
 * They cover logout, meta sync results, test session expiry, user state change, pending nudge
 * calls, context-based in-app removal, periodic flush scheduling and showing in-apps. Nothing is
 * formatted until invoke() runs, and each call reads owner.tag again.
 */
package app.inapp

import kotlin.jvm.internal.Lambda

internal class InAppSyncLog(val owner: InAppController, val caseIndex: Int) : Lambda<String>(0), () -> String  {
    override fun invoke(): String {
        // Indexes 0 to 28 are matched explicitly; any other value yields the showInAppIfPossible()
        // message with nothing after the colon.
        return when(caseIndex) {
            0 -> "${owner.tag} onLogoutComplete() : Force Logout, will not sync meta"

            1 -> "${owner.tag} onMetaSyncFailed() : Processing pending getSelfHandledInApp() call"

            2 -> "${owner.tag} onMetaSyncFailed() : Processing pending getSelfHandledInApps() call"

            3 -> "${owner.tag} onMetaSyncSuccess() : "

            4 -> "${owner.tag} onMetaSyncSuccess() : Processing pending showInApp()"

            5 -> "${owner.tag} onMetaSyncSuccess() : Processing pending getSelfHandledInApp()"

            // Case 6 repeats the text of case 5 exactly, so the two are indistinguishable in logs.
            6 -> "${owner.tag} onMetaSyncSuccess() : Processing pending getSelfHandledInApp()"

            7 -> "${owner.tag} onMetaSyncSuccess() : Processing pending session triggered inapps"

            8 -> "${owner.tag} onSessionExpired(): Test InApp Session Expired, terminating the session"

            9 -> "${owner.tag} onSessionExpired() : Terminating Test InApp Session "

            10 -> "${owner.tag} onSessionExpired() : Test InApp Session Termination Task Executed "

            11 -> "${owner.tag} onUserStateChange() : User State Changed"

            12 -> "${owner.tag} processPendingNudgeCalls() : "

            // Cases 12 and 13 give identical text, as do 14 and 15, and 17, 19 and 21.
            13 -> "${owner.tag} processPendingNudgeCalls() : "

            14 -> "${owner.tag} removeContextBasedInAppsIfRequired() : "

            15 -> "${owner.tag} removeContextBasedInAppsIfRequired() : "

            16 -> "${owner.tag} removeContextBasedInAppsIfRequired() : activity instance can't be null "

            17 -> "${owner.tag} schedulePeriodicFlushIfRequired() : "

            // The time shown is the literal text 20 inside the string, not a value read from any
            // field.
            18 -> "${owner.tag} schedulePeriodicFlushIfRequired() : Scheduling sync, " +
							"time: 20"

            19 -> "${owner.tag} schedulePeriodicFlushIfRequired() : "

            20 -> "${owner.tag} schedulePeriodicFlushIfRequired() : Will sync data."

            21 -> "${owner.tag} schedulePeriodicFlushIfRequired() : "

            22 -> "${owner.tag} showInAppFromPush() : "

            23 -> "${owner.tag} showInAppFromPush() : "

            24 -> "${owner.tag} showInAppIfPossible() : "

            25 -> "${owner.tag} showInAppIfPossible() : Sdk Instance is not initialised. " +
							"Cannot process showInApp()."

            // The four pieces joined with + form a single line; the two spaces after the colon are
            // part of the text.
            26 -> "${owner.tag} showInAppIfPossible() :  showInApp() " +
							"cannot processed, will be processed only when the current orientation " +
							"is same as the orientation when the in-app show method was called for " +
							"the first time on the current screen."

            27 -> "${owner.tag} showInAppIfPossible() : Another in-app visible, cannot show campaign"

            28 -> "${owner.tag} showInAppIfPossible() : InApp sync pending."

            else -> "${owner.tag} showInAppIfPossible() : "
        }
    }
}

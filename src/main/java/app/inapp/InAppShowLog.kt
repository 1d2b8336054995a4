/*
 * Returns one of fifteen log lines about showing in-apps and nudges, flush shutdown and session
 * handling, each prefixed with the controller's tag. The caller fixes caseIndex at construction,
 * and the text is built only when invoke() is called. Each call rebuilds the string from the
 * current owner.tag.
 */
package app.inapp

import kotlin.jvm.internal.Lambda

internal class InAppShowLog(val owner: InAppController, val caseIndex: Int) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        // Indexes 0 to 13 map one to one; any other value, including negatives, falls to the
        // updateInAppContext() message.
        return when(caseIndex) {
            0 -> "${owner.tag} showInAppIfPossible() : Cannot show in-app, activity is null"

            1 -> "${owner.tag} showNudgeIfPossible() : Sdk Instance is not initialised. " +
							"Cannot process showNudge()."

            2 -> "${owner.tag} showNudgeIfPossible() : InApp sync pending. Queueing the call, " +
							"will be processed after sync is successful."

            3 -> "${owner.tag} showNudgeIfPossible() : will schedule a show nudge request."

            4 -> "${owner.tag} showNudgeIfPossible() : "

            5 -> "${owner.tag} showSessionTriggeredInAppIfPossible() : "

            6 -> "${owner.tag} showSessionTriggeredInAppIfPossible() : " +
							"Sdk Instance is not initialised. Cannot process showInApp()."

            7 -> "${owner.tag} showSessionTriggeredInAppIfPossible() : InApp sync pending."

            // Case 8 gives the same text as case 5, so these two lines cannot be told apart in the
            // log.
            8 -> "${owner.tag} showSessionTriggeredInAppIfPossible() : "

            9 -> "${owner.tag} showTriggerInAppIfPossible() : "

            10 -> "${owner.tag} shutDownPeriodicFlush() : "

            11 -> "${owner.tag} shutDownPeriodicFlush() : Shutting down scheduler."

            12 -> "${owner.tag} terminateAndStartNewSessionIfRequired() : No Session Exists"

            13 -> "${owner.tag} terminateAndStartNewSessionIfRequired() : " +
							"Terminating Existing Session and Starting new session"

            else -> "${owner.tag} updateInAppContext() : "
        }
    }
}

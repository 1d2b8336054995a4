/*
 * Builds the log text for the session-change in-app check only when invoked. Case 0 also reads the
 * current campaign meta list from InAppInstanceRegistry at that moment, and other indices log no
 * data.
 */
package app.inapp4

import app.userstate.UserStateObserver
import app.inapp.InAppInstanceRegistry

internal class SessionInAppLogger(private val sdkInstance: UserStateObserver, private val caseIndex: Int) : Function0<String> {
    override fun invoke(): String = when (caseIndex) {
        0 -> "${sdkInstance.tag} showInAppOnSessionChangeIfRequired(): data: ${InAppInstanceRegistry.get(sdkInstance.sdkInstance).campaignMetaList}"
        else -> "${sdkInstance.tag} showInAppOnSessionChangeIfRequired(): "
    }
}

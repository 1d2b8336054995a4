/*
 * Produces a deferred log line with the observer's tag and the given state data. Case 0 labels it
 * onStateChange, and any other index labels it showInAppOnSessionChangeIfRequired.
 */
package app.inapp4

import app.userstate.UserStateObserver
import app.state2.UserStateData

internal class SessionStateLogger(
    private val sdkInstance: UserStateObserver,
    private val stateData: UserStateData,
    private val caseIndex: Int
) : Function0<String> {

    override fun invoke(): String = when (caseIndex) {
        0 -> "${sdkInstance.tag} onStateChange(): data: $stateData"
        else -> "${sdkInstance.tag} showInAppOnSessionChangeIfRequired(): data: $stateData"
    }
}

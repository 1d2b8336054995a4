/*
 * Lazily builds in-app flow log messages, each prefixed with the manager's tag and the method the
 * step belongs to. Step codes are grouped by method in ascending order, so a caller picks the
 * message by passing its integer. The string is only assembled when the function is invoked.
 */
package app.inapp

internal class InAppFlowLog(
    val manager: InAppManager,
    val step: Int,
) : () -> Any {
    override fun invoke(): Any = when (step) {
        // Steps 0 to 7 concern self-handled and suitable campaign lookup.
        0 -> "${manager.tag} getSelfHandledInApp() : Will try to get self handled inapp"
        1 -> "${manager.tag} getSelfHandledInApp() : Payload null"
        2 -> "${manager.tag} getSelfHandledInApp() : Delayed campaign, scheduling campaign"
        // Steps 3, 5, 10, 13, 18 and 23 give only the tag and method name, with no detail after
        // the colon.
        3 -> "${manager.tag} getSelfHandledInApp() : "
        4 -> "${manager.tag} getSelfHandledInApps() : Will try to get self handled inapp"
        5 -> "${manager.tag} getSelfHandledInApps() : "
        6 -> "${manager.tag} getSuitableInApp() : Not active campaigns passed, no suitable campaign."
        7 -> "${manager.tag} getSuitableInApps() : Not active campaigns passed, no suitable campaign."
        8 -> "${manager.tag} showGeneralInApp() : Will try to show general inapp"
        9 -> "${manager.tag} showGeneralInApp() : Delayed campaign, scheduling campaign"
        10 -> "${manager.tag} showGeneralInApp() : "
        11 -> "${manager.tag} showGeneralInApp() : Campaign payload empty"
        12 -> "${manager.tag} showGeneralInApp() : No suitable campaign found"
        // Nudge steps run 13 through 18, with 15 and 17 marking where filtering begins and ends.
        13 -> "${manager.tag} showNudgeInApp() : "
        14 -> "${manager.tag} showNudgeInApp() : No Non-intrusive nudges to process"
        15 -> "${manager.tag} showNudgeInApp() : filtering nudges start"
        16 -> "${manager.tag} showNudgeInApp() : filteredCampaignList is empty, cannot process further."
        17 -> "${manager.tag} showNudgeInApp() : filtering nudges end"
        18 -> "${manager.tag} showNudgeInApp() : "
        19 -> "${manager.tag} showSessionChangeInApp() : Will try to show session change inapp"
        20 -> "${manager.tag} showSessionChangeInApp() : Delayed campaign, scheduling campaign"
        21 -> "${manager.tag} showSessionChangeInApp() : Self handled campaign, will try to notify listener"
        22 -> "${manager.tag} showSessionChangeInApp() : Will build in-app."
        23 -> "${manager.tag} showSessionChangeInApp() : "
        24 -> "${manager.tag} showSessionChangeInApp() : Campaign payload empty"
        25 -> "${manager.tag} showSessionChangeInApp() : No suitable campaign found"
        // Triggered steps start at 26; any code above 28, or below 0, falls through to the build
        // message.
        26 -> "${manager.tag} showTriggeredInApp() : Can't show InApp"
        27 -> "${manager.tag} showTriggeredInApp() : Delayed campaign, scheduling campaign"
        28 -> "${manager.tag} showTriggeredInApp() : Self handled campaign, will try to notify listener"
        else -> "${manager.tag} showTriggeredInApp() : Will build in-app."
    }
}

/*
 * Formats a log line naming a nudge position: case 0 for processing a pending nudge call, any
 * other index for showNudgeIfPossible().
 */
package app.inapp

import position.NudgePosition
import kotlin.jvm.internal.Lambda

internal class NudgePositionLog(val owner: InAppController, val position: NudgePosition, val caseIndex: Int) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return when(caseIndex) {
            0 -> "${owner.tag} processPendingNudgeCalls() :  will process for position: $position"

            else -> "${owner.tag} showNudgeIfPossible() : Position: $position"
        }
    }
}

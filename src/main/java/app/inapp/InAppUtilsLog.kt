/*
 * Builds log lines for the self-handled callback and nudge cache helpers under a fixed file-level
 * tag, so it needs no owner. The companion holds four shared instances, for the indexes whose
 * messages carry no extra data.
 */
package app.inapp

import kotlin.jvm.internal.Lambda

/**
 * Private to this file, so PayloadListLog repeats the same prefix as literal text.
 */
private const val TAG = "InApp_9.1.0_Utils"

internal class InAppUtilsLog(val caseIndex: Int) : Lambda<String>(0), () -> String  {
    override fun invoke(): String {
        // Indexes 0 to 4 match directly; 5 and any other value give the
        // removeProcessingNudgeFromCache() line.
        return when(caseIndex) {
            0 -> "$TAG onSelfHandledAvailable() : Listener is null, cannot pass callback"

            1 -> "$TAG onSelfHandledAvailable() : Payload is null"

            2 -> "$TAG onSelfHandledCampaignsAvailable() : Listener is null, cannot pass callback"

            3 -> "$TAG onSelfHandledCampaignsAvailable(): "

            4 -> "$TAG removeProcessingAndVisibleNudgeFromCache() : "

            else -> "$TAG removeProcessingNudgeFromCache() : "
        }
    }



    /**
     * Indexes 1 and 3 have no shared instance here.
     */
    internal companion object {
        //  "$TAG onSelfHandledAvailable() : Listener is null, cannot pass callback"
        val availableNoListener = InAppUtilsLog(0)

        //  "$TAG onSelfHandledCampaignsAvailable() : Listener is null, cannot pass callback"
        val campaignsNoListener = InAppUtilsLog(2)

        //  "$TAG removeProcessingAndVisibleNudgeFromCache() : "
        val removeProcessingVisible = InAppUtilsLog(4)

        //  "$TAG removeProcessingNudgeFromCache() : "
        val removeProcessingNudge = InAppUtilsLog(5)
    }
}

/*
 * Builds on demand the log text for the campaign evaluation worker's doWork, choosing one of five
 * fixed messages by kind and prefixing each with the worker's f value.
 */
package app.campaign2

import com.moengage.trigger.evaluator.internal.work.CampaignEvaluationWorker

class CampaignWorkerMessages(private val worker: CampaignEvaluationWorker, private val kind: Int) : () -> String {
    override fun invoke(): String {
        // Kind 0 gives only the prefix, and any kind outside 0 to 3 falls through to the
        // not-initialised message.
        when (kind) {
            0 -> return "${worker.f} doWork() : "
            1 -> return "${worker.f} doWork() : Cannot evaluate without campaign-id, aborting."
            2 -> return "${worker.f} doWork() : Cannot evaluate, instance id not found, aborting"
            3 -> return "${worker.f} doWork() : Cannot evaluate without module name, aborting."
            else -> return "${worker.f} doWork() : Cannot evaluate, instance not initialised, aborting"
        }
    }
}
